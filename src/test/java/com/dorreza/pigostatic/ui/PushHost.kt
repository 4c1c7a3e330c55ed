package com.dorreza.pigostatic.ui

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

// What Firebase's delivery does and Robolectric doesn't: Google Play services receives a push for the app and
// broadcasts it (c2dm RECEIVE, the message's fields as extras); Firebase starts the service that the manifest declares
// for MESSAGING_EVENT and hands it that intent, to its handleIntent on a worker thread.
fun deliverPush(fields: Map<String, String>) {
    val app = RuntimeEnvironment.getApplication()
    val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
    val name = app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name
    val service = Robolectric.buildService(Class.forName(name).asSubclass(FirebaseMessagingService::class.java)).create().get()
    val message = Intent("com.google.android.c2dm.intent.RECEIVE")
    fields.forEach { (key, value) -> message.putExtra(key, value) }
    thread { service.handleIntent(message) }.join()
}
