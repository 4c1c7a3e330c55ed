package com.dorreza.pigostatic.ui

import android.Manifest
import android.os.Bundle
import com.google.android.gms.measurement.api.AppMeasurementSdk
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What Android does when it installs the app and Robolectric doesn't: it grants the normal permissions that the
// manifest asks for (INTERNET, ACCESS_NETWORK_STATE), which Firebase Analytics checks before it takes any event.
// Analytics then runs as it is, in the app's process (the manifest's measurement receiver and services); its own
// event listener (AppMeasurementSdk) hands over each event that it logs, by name with its parameters. The tests' JVM
// resolves no outside name (stubs/hosts/hosts), so nothing that Analytics would upload leaves this machine.
fun analyticsEvents(): List<Pair<String, Bundle>> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    val events = CopyOnWriteArrayList<Pair<String, Bundle>>()
    AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { _, name, params, _ -> events += name to params }
    return events
}
