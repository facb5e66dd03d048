/*
 * Builds and posts an ongoing notification with StepCounter's step count for today. show uses the
 * "step" channel, id 1 and low importance, while HwNotification reuses post with its own values.
 * Tapping the notification starts LaunchAdOutActivity with getTag() as the extra's value.
 */
package com.renrilin.stepaward.module.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity
import com.youbale.stepcounter.step.StepCounter

import unnamed.StringRes

/** The ongoing notification with today's step count. */
object StepNotification {
    const val CHANNEL_ID = "step"
    const val NOTIFICATION_ID = 1

    fun getTag(): String = "step_notification"

    fun show(context: Context) {
        post(context, CHANNEL_ID, NOTIFICATION_ID, NotificationManager.IMPORTANCE_LOW)
    }

    /** Posts today's step count as notification id on the given channel; a tap opens the app. */
    fun post(context: Context, channelId: String, id: Int, importance: Int) {
        val manager = NotificationManagerCompat.from(context)
        // Channels exist only from Android O, and re-creating an existing channel keeps the
        // importance it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.step_notification_channel)
            manager.createNotificationChannel(NotificationChannel(channelId, name, importance))
        }
        val steps = StepCounter.getInstance(context).getTodayStep()
        // The launch screen reports a tap when the extra that hasMainExtra() checks is there.
        val intent = Intent(context, LaunchAdOutActivity::class.java).putExtra(StringRes.get(""), getTag())
        // The notification id doubles as the request code, so the two notifications keep separate
        // PendingIntents, which FLAG_UPDATE_CURRENT refreshes on each post. FLAG_IMMUTABLE is
        // required from Android 12.
        val pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.step_notification_title))
                .setContentText(context.getString(R.string.step_notification_text, steps))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build()
        // Posting again with the same id replaces the earlier notification, so the count updates
        // in place.
        manager.notify(id, notification)
    }
}
