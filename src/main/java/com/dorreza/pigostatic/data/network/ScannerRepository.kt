/*
 * Scans the Wi-Fi network the device is connected to for hosts and reports them through two shared
 * flows. startScan reads the connection's BSSID and the active network's link properties, then
 * builds a Network from the first IPv4 address and prefix. It hands that Network to
 * pingIpAddresses, which probes every enumerated address. Results are emitted one at a time as
 * PARTIAL while probing runs, then once more as a full list. loadingFlow is set true at the start
 * and false on each of startScan's three return paths.
 */
package com.dorreza.pigostatic.data.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.annotation.VisibleForTesting
import com.dorreza.pigostatic.base.Logger
import com.dorreza.pigostatic.data.models.network.MacAddress
import com.dorreza.pigostatic.data.models.network.Network
import com.dorreza.pigostatic.data.models.network.ScanResult
import com.dorreza.pigostatic.data.models.network.ScannerResult
import com.dorreza.pigostatic.data.models.network.ScannerResultState
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ScannerRepository @Inject constructor(private val application: Application) {

    suspend fun startScan(
        resultFlow: MutableSharedFlow<ScannerResult>,
        loadingFlow: MutableSharedFlow<Boolean>
    ) {
        withContext(Dispatchers.IO) {
            // tryEmit never suspends, so emissions don't wait for collectors; whether a value is
            // kept depends on the buffer each flow was created with.
            loadingFlow.tryEmit(true)

            val connectionInfo = getWifiConnectionInfo()
            val macAddress = connectionInfo?.bssid?.let { MacAddress(it) }

            // A missing BSSID counts as not connected to Wi-Fi, and this is the only path that
            // emits NOT_CONNECTED.
            if (macAddress == null) {
                loadingFlow.tryEmit(false)
                resultFlow.tryEmit(ScannerResult(ScannerResultState.NOT_CONNECTED))
                return@withContext
            }

            // getWifiIp reports a missing network with IllegalStateException; mapping it to null
            // sends the scan down the no-IPv4 path below.
            val wifiIp = try {
                getWifiIp()
            } catch (e: IllegalStateException) {
                null
            }

            // The active network's IPv4 address and prefix, as Android reports them for it. If it
            // has none, no result is emitted.
            val wifiNetwork = wifiIp?.linkAddresses?.firstOrNull {
                it.address is Inet4Address
            } ?: run {
                loadingFlow.tryEmit(false)
                return@withContext
            }

            val network = Network.from(
                address = wifiNetwork.address as Inet4Address,
                prefix = wifiNetwork.prefixLength.toShort(),
                numberOfAddresses = 0,
                interfaceName = wifiIp?.interfaceName.orEmpty(),
                macAddress = macAddress,
                name = connectionInfo?.ssid
            )

            // onUpdate runs inside the concurrent chunk coroutines, so PARTIAL emissions can come
            // from several IO threads and interleave across chunks.
            val pigos = pingIpAddresses(network) { scanResult ->
                resultFlow.tryEmit(ScannerResult(ScannerResultState.PARTIAL, listOf(scanResult)))
            }

            // pigos holds every probed address, reachable or not, so ERROR is emitted only when
            // the network enumerated no addresses.
            val newState = if (pigos.isEmpty()) ScannerResultState.ERROR else ScannerResultState.SUCCESS
            resultFlow.tryEmit(ScannerResult(newState, pigos))

            loadingFlow.tryEmit(false)
        }
    }

    /**
     * Probes addresses in groups of ten. Each group is one async coroutine that checks its
     * addresses one after another, and all groups run at once. For example, 254 addresses become
     * 25 groups of ten and one of four, so at most 26 probes are in flight. awaitAll keeps group
     * order and flatten keeps the order inside each group, so the result follows enumeration
     * order.
     */
    suspend fun pingIpAddresses(
        network: Network,
        onUpdate: (ScanResult) -> Unit
    ): List<ScanResult> {
        return withContext(Dispatchers.IO) {
            network.enumerateAddresses()
                .chunked(10)
                .map { ipAddresses ->
                    async {
                        // Each address can take up to 1000 ms for isReachable, plus 200 ms for the
                        // port connect when it answers, plus a reverse name lookup.
                        ipAddresses.map { ipAddress ->
                            val reachable = ipAddress.isReachable(1000)
                            // A reachable host accepting a connection on port 3456 counts as a pigo
                            val pigo = if (reachable) {
                                // A refused or timed-out connect throws, and the host is then
                                // marked as not a pigo.
                                try {
                                    val sockaddr = InetSocketAddress(ipAddress, 3456)
                                    val socket = Socket()
                                    socket.connect(sockaddr, 200)
                                    socket.close()
                                    true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                            } else {
                                false
                            }

                            // canonicalHostName does a reverse lookup and falls back to the
                            // address text when no name is found.
                            ScanResult(
                                ipv4Address = ipAddress,
                                reachable = reachable,
                                pigo = pigo,
                                name = ipAddress.canonicalHostName
                            ).also {
                                onUpdate(it)
                            }
                        }
                    }
                }
                .toList()
                .awaitAll()
                .flatten()
        }
    }

    @VisibleForTesting
    fun getWifiConnectionInfo(): WifiInfo? {
        val wifiManager = application.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.connectionInfo
    }

    /**
     * Resumes at once rather than from a callback: with the active network's LinkProperties, or
     * with IllegalStateException when getLinkProperties returns null.
     */
    suspend fun getWifiIp(): LinkProperties = suspendCancellableCoroutine { cont ->
        val cm = application.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE)
        if (cm is ConnectivityManager) {
            val lp = cm.getLinkProperties(cm.activeNetwork)
            if (lp == null) {
                cont.resumeWithException(IllegalStateException("No active network"))
                return@suspendCancellableCoroutine
            }
            Logger.e("Network", lp.linkAddresses.toString())
            cont.resume(lp)
        }
    }

}
