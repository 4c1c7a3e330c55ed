package com.dorreza.pigostatic.data.models.network

import java.net.InetAddress

/**
 * One probed address of a network scan: whether it answered, and whether it accepted a connection
 * on the receiver's port (a pigo).
 */
data class ScanResult(
    val ipv4Address: InetAddress,
    val reachable: Boolean,
    val pigo: Boolean,
    val name: String
) {
    val hostName: String get() = name
    val ipAddress: InetAddress get() = ipv4Address

    fun isDeshepigo(): Boolean = pigo

    fun isReachable(): Boolean = reachable
}
