/*
 * Declares a receiver that inherits all of its push handling from MeizuPushReceiver unchanged.
 */
package com.selvirio.yanzhushou.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {

}
