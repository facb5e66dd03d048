/*
 * Writes the received intent's string form at info level under the tag "LaunchReceiver" and does
 * nothing more, so onReceive returns straight away.
 */
package com.renrilin.stepaward.module.lauch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Receives the launch screen's broadcast and records the launch in the log. */
public class LaunchReceiver extends BroadcastReceiver {
    private static final String TAG = "LaunchReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "app launched: " + intent);
    }
}
