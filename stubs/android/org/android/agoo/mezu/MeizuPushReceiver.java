/*
 * Stand-in for the push SDK's org.android.agoo.mezu.MeizuPushReceiver (the SDK is not served by any
 * registry here, and its push service is not rebuilt): a plain BroadcastReceiver that ignores what it
 * receives, so the app's MeizuTestReceiver compiles and stays registered.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
