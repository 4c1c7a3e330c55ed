/*
 * Lists every non-loopback IPv4 address on the host's network interfaces, each with its prefix
 * length and the owning interface's names. The interface enumeration is walked lazily. Each
 * interface expands into its addresses, and only IPv4 entries survive before the result is turned
 * into a list. A SocketException during the walk yields an empty list.
 */
package com.dorreza.pigostatic.data.network

import com.dorreza.pigostatic.base.Logger
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

object InterfaceScanner {

    /**
     * An interface with several IPv4 addresses produces several results that share the same names.
     */
    data class NetworkResult(
        val address: Inet4Address,
        val prefix: Short,
        val interfaceName: String,
        val displayName: String
    )

    /**
     * Hole alle IPv4-Adressen mit ihren Netzmasken
     *
     * @return Liste von NetworkResult mit IP und Präfixlänge
     */
    fun getNetworkInterfaces(): List<NetworkResult> {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            // toList evaluates the lazy sequence inside the try, so the whole walk runs here.
            return interfaces.asSequence()
                .flatMap { netIf ->
                    netIf.interfaceAddresses.asSequence()
                        .map { interfaceAddress ->
                            val addr = interfaceAddress.address
                            // IPv6 and loopback addresses become null, and filterNotNull drops
                            // them.
                            if (!addr.isLoopbackAddress && addr is Inet4Address) {
                                Logger.d("INTERFACEDEBUG",
                                    "TEST ${netIf.displayName} ${netIf.index} ${netIf.inetAddresses.toList()}"
                                )
                                // The prefix is the mask's bit count, for example 24 for
                                // 255.255.255.0.
                                NetworkResult(
                                    address = addr,
                                    prefix = interfaceAddress.networkPrefixLength,
                                    interfaceName = netIf.name,
                                    displayName = netIf.displayName
                                )
                            } else {
                                null
                            }
                        }
                        .filterNotNull()
                }
                .toList()
        } catch (ex: SocketException) {
            ex.printStackTrace()
            // Callers cannot tell a failure from a host with no qualifying addresses.
            return emptyList()
        }
    }
}
