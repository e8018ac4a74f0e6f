/*
 * Extends MeizuPushReceiver without overriding anything, so it behaves exactly like its parent.
 */
package com.pridetia.teacher.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
