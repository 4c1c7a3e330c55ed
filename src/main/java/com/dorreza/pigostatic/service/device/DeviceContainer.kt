/*
 * Holds one app-wide PiGoManager, building it from the Application when none is stored and
 * stopping scan and disconnecting the previous one before a replacement is stored.
 */
package com.dorreza.pigostatic.service.device

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceContainer @Inject constructor(private val application: Application) {
    private var piGoManager: PiGoManager? = PiGoManager(application)

    fun setPiGoManager(piGoManager: PiGoManager) {
        // Stop the current manager before replacing it
        this.piGoManager.also {
        // If stopScan throws, disconnect is skipped, but the new manager is still stored below.
        try {
                it!!.stopScan()
                it.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.piGoManager = piGoManager
    }

    // Creates a manager if none is set
    val piGOManager: PiGoManager get() {
        if (piGoManager == null) {
            piGoManager = PiGoManager(application)
        }
        return piGoManager!!
    }
}
