/*
 * Builds notifications for the app's background service and posts them. Every builder first
 * creates the shared channel, whose importance follows isSilent, then fills a NotificationCompat
 * builder with the common icon, visibility and alert-once settings. The service and full variants
 * are ongoing and high-priority, and they open MainActivity through a PendingIntent that carries
 * the working mode; the error variant is neither. showNotification posts under one fixed ID and
 * only when POST_NOTIFICATIONS is granted.
 */
package com.dorreza.pigostatic.service.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode

object ServiceUtils {

    /**
     * showNotification posts everything under NOTIFICATION_ID, so a new notification replaces the
     * one already shown instead of stacking.
     */
    val SERVICE_NOTIFICATION_ID = 111
    val NOTIFICATION_ID = 222
    val SERVICE_NOTIFICATION_CHANNEL = "BACKGROUND SERVICE CHANNEL"

    /**
     * The title is fixed and the subtitle is wrapped: for example, subTitle "USB" gives the text
     * "Background service (USB)".
     */
    fun createNotification(context: Context, subTitle: String, mode: WorkingMode, isSilent: Boolean): Notification {
        val notificationManager = context.getSystemService(NotificationManager::class.java)

        createNotificationChannel(notificationManager, isSilent)

        val notification = NotificationCompat.Builder(context, SERVICE_NOTIFICATION_CHANNEL)
            .setContentTitle("Pisatel")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentText("Background service (${subTitle})")
            .setSmallIcon(R.drawable.vd)
            .setOnlyAlertOnce(true)
            .setContentIntent(getIntent(context, mode))
            .setOngoing(true)

        return notification.build()
    }

    fun createFullNotification(context: Context, title: String, subTitle: String, mode: WorkingMode, isSilent: Boolean): Notification {
        val notificationManager = context.getSystemService(NotificationManager::class.java)

        createNotificationChannel(notificationManager, isSilent)

        val notification = NotificationCompat.Builder(context, SERVICE_NOTIFICATION_CHANNEL)
            .setContentTitle(title)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentText("Background service (${subTitle})")
            .setSmallIcon(R.drawable.vd)
            .setOnlyAlertOnce(true)
            .setContentIntent(getIntent(context, mode))
            .setOngoing(true)

        return notification.build()
    }

    /**
     * Posted with the non-silent channel importance, no content intent and no ongoing flag, so the
     * user can swipe it away and tapping it opens nothing.
     */
    fun createErrorNotification(context: Context, errorText: String): Notification {
        val notificationManager = context.getSystemService(NotificationManager::class.java)

        createNotificationChannel(notificationManager, false)

        val notification = NotificationCompat.Builder(context, SERVICE_NOTIFICATION_CHANNEL)
            .setContentTitle("Error")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentText(errorText)
            .setSmallIcon(R.drawable.vd)
            .setOnlyAlertOnce(true)

        return notification.build()
    }

    fun showNotification(context: Context, notification: Notification) {
        val manager = NotificationManagerCompat.from(context)
        // Without the permission the notification is dropped quietly; nothing here requests the
        // permission.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            return

        manager.notify(NOTIFICATION_ID, notification)
    }

    fun createNotificationChannel(notificationManager: NotificationManager, isSilent: Boolean) {
        // Channels exist only from API 26. Below that nothing is created and the builder's
        // priority governs alerting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name = "foregroundChannel"
            val descriptionText = SERVICE_NOTIFICATION_CHANNEL
            // LOW importance shows the notification without sound; DEFAULT may play a sound.
            val importance = if (isSilent) NotificationManager.IMPORTANCE_LOW
            else NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(SERVICE_NOTIFICATION_CHANNEL, name, importance).apply {
                description = descriptionText
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * MainActivity reads the mode and opens its screen from the main screen; modes it does not
     * list leave the main screen open. The task is started afresh, as a deep link would.
     */
    private fun getIntent(context: Context, mode: WorkingMode): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("mode", mode.ordinal)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The request code is the mode's ordinal, so each mode keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras when it is reused. FLAG_IMMUTABLE is required
        // on API 31 and later.
        return PendingIntent.getActivity(
            context, mode.ordinal, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
