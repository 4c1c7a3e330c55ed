package com.dorreza.pigostatic.app

import android.app.Notification
import android.app.NotificationManager
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.ui.deliverPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseServiceTest {

    // A push shows as notification 777 on the remote-notifications channel with its title and body, and a tap on it
    // opens the app; a push with
    // neither (a data message) shows the notification without them.
    @Test
    fun aPushShowsItsTitleAndBody() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        deliverPush(mapOf("google.message_id" to "1", "from" to "sender", "gcm.n.e" to "1",
            "gcm.notification.title" to "Update", "gcm.notification.body" to "Firmware 2.1 is out"))
        val shown = notifications.getNotification(777)
        assertEquals("remote_notifications", shown.channelId)
        assertEquals("Update", shown.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("Firmware 2.1 is out", shown.extras.getCharSequence(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)

        deliverPush(mapOf("google.message_id" to "2", "from" to "sender", "key" to "value"))
        val plain = notifications.getNotification(777)
        assertNull(plain.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertNull(plain.extras.getCharSequence(Notification.EXTRA_TEXT))
    }
}
