/*
 * Starts the connection coroutines on the given scope. Parsed positions feed the NTRIP connection
 * manager, and a disconnect stops the caster, resets the parser and leaves foreground. Raw device
 * data is routed into the parser.
 */
package com.dorreza.pigostatic.service.device

import android.app.Service
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun DeviceService.launchConnectJobs(scope: CoroutineScope) {
    // Forward every parsed position to the NTRIP connection
    scope.launch {
        dataParser.observePositionFlow()
            .buffer()
            .collectLatest { position -> ntripConnectionManager.setCoordinates(position) }
    }
    scope.launch {
        piGoManager.setConnectionStateListener(object : PiGoManager.ConnectionStateListener {
            override fun onConnectionChanged(state: AbstractDeviceManager.ConnectionState) {
                if(state == AbstractDeviceManager.ConnectionState.DISCONNECTED ) {
                    stopCasterConnection()
                    dataParser.onDisconnected()
                    stopForeground(Service.STOP_FOREGROUND_REMOVE)
                }
            }
        })
    }
    internalReadJob = scope.launch {
        // This job only installs the callback and finishes at once; data then arrives through
        // onData, and null chunks are skipped.
        piGoManager.onData = { it?.let(dataParser::appendBuffer)  }
    }
}
