/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a local notification that opens
 * MainActivity when tapped. onMessageReceived hands the message to showNotification, which builds
 * the tap intent, fills the title and body from the message's notification payload, registers the
 * channel on API 26+ and posts the notification. Every post uses the same notification id, so a
 * new push replaces the one already on screen.
 */
package com.dorreza.pigostatic.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R

class FirebaseService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        showNotification(message)
        super.onMessageReceived(message)
    }

    fun showNotification(message: RemoteMessage) {
        val notificationManager = getSystemService(NotificationManager::class.java)

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 means every push reuses the same PendingIntent. FLAG_IMMUTABLE is
        // required for PendingIntents from API 31 onward.
        val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.channel_remote_notifications)
        // The title and body stay null when the message carries no notification payload, so the
        // notification is posted without text.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.vd_notification)
                .setContentTitle(message.notification?.title)
                .setContentText(message.notification?.body)
                .setContentIntent(pendingIntent)

        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "PushNotifications"
            val descriptionText = "News, Updates and etc"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this for each message only refreshes the name and description.
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
            }
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(777, notificationBuilder.build())
    }
}
