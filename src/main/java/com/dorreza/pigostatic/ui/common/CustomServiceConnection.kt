package com.dorreza.pigostatic.ui.common

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * Hands the binder of a bound service to [onConnected]. A lost connection needs nothing here:
 * the callers unbind in onPause.
 */
class CustomServiceConnection(
    private val onConnected: (IBinder?) -> Unit
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        onConnected.invoke(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) = Unit
}
