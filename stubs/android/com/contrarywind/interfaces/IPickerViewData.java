/*
 * Stand-in for Android-PickerView's wheel item interface (not served by any registry here): an item
 * that gives the text its wheel row shows.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
