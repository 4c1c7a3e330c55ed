package com.dorreza.pigostatic.data.network

import android.app.Application
import javax.inject.Inject

/**
 * Network service discovery scanner; each service it finds is handed to onUpdate.
 */
class NsdScanner @Inject constructor(
    private val application: Application,
    private val onUpdate: (ScanResult) -> Unit
) {
    data class ScanResult(
        val serviceName: String,
        val host: String?,
        val port: Int
    )
}
