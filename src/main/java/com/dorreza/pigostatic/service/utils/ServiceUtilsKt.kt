/*
 * Builds an ongoing service notification on the shared channel from ServiceUtils; tapping it
 * navigates to a destination of main_graph. A top-level form that takes the service as its first
 * argument is added as well. Both compile to static methods of ServiceUtilsKt with identical JVM
 * signatures, so the wrapper's own JvmName keeps them from clashing.
 */
@file:JvmName("ServiceUtilsKt")

package com.dorreza.pigostatic.service.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.dorreza.pigostatic.R

fun Service.createNotification(title: String, contentText: String, isSilent: Boolean, idForOpen: Int): Notification {
    val notificationManager = getSystemService(NotificationManager::class.java)
    ServiceUtils.createNotificationChannel(notificationManager, isSilent)
    val notification = NotificationCompat.Builder(this, ServiceUtils.SERVICE_NOTIFICATION_CHANNEL)
        .setContentTitle(title)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentText(contentText)
        .setSmallIcon(R.drawable.vd)
        .setOnlyAlertOnce(true)
        .setOngoing(true)

    // idForOpen must be a destination ID in main_graph. The builder creates the PendingIntent that
    // opens the app at that destination.
    val pendingIntent = NavDeepLinkBuilder(this)
        .setGraph(R.navigation.main_graph)
        .setDestination(idForOpen)
        .createPendingIntent()

    notification.setContentIntent(pendingIntent)

    return notification.build()
}

/**
 * The same notification, called with the service as its first argument.
 */
@JvmName("createNotificationFor")
fun createNotification(service: Service, title: String, subTitle: String, isSilent: Boolean, resId: Int): Notification =
    service.createNotification(title, subTitle, isSilent, resId)
