/*
 * Posts the same step notification through StepNotification.post, but with its own channel, id 2
 * and default importance. It therefore sits beside the id 1 notification instead of replacing it.
 */
package com.renrilin.stepaward.module.notify

import android.app.NotificationManager
import android.content.Context

/** Today's step count for Huawei devices, on a channel of its own. */
object HwNotification {
    const val CHANNEL_ID = "step_hw"
    const val NOTIFICATION_ID = 2

    fun show(context: Context) {
        StepNotification.post(context, CHANNEL_ID, NOTIFICATION_ID, NotificationManager.IMPORTANCE_DEFAULT)
    }
}
