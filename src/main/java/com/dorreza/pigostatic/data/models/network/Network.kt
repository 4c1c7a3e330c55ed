package com.dorreza.pigostatic.data.models.network

import java.net.Inet4Address
import java.net.InetAddress

/**
 * An IPv4 network an interface is on: its network address, prefix length and number of host
 * addresses.
 */
data class Network(
    val networkAddress: Inet4Address,
    val prefix: Short,
    val numberOfAddresses: Int,
    val interfaceName: String,
    val macAddress: MacAddress?,
    val name: String?
) {
    /**
     * The host addresses of the network, from network address + 1 on.
     */
    fun enumerateAddresses(): List<InetAddress> {
        val base = networkAddress.address.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }
        return (1..numberOfAddresses).map { i ->
            val value = base + i
            InetAddress.getByAddress(ByteArray(4) { ((value shr (24 - 8 * it)) and 0xFF).toByte() })
        }
    }

    companion object {
        /**
         * The network of address/prefix. A numberOfAddresses of 0 means all host addresses of the
         * prefix (without the network and broadcast addresses).
         */
        fun from(
            address: Inet4Address,
            prefix: Short,
            numberOfAddresses: Int,
            interfaceName: String,
            macAddress: MacAddress?,
            name: String?
        ): Network {
            val mask = if (prefix <= 0) 0L else (0xFFFFFFFFL shl (32 - prefix)) and 0xFFFFFFFFL
            val value = address.address.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) } and mask
            val network = InetAddress.getByAddress(ByteArray(4) { ((value shr (24 - 8 * it)) and 0xFF).toByte() }) as Inet4Address
            val hosts = ((1L shl (32 - prefix)) - 2).coerceAtLeast(0).toInt()
            return Network(
                networkAddress = network,
                prefix = prefix,
                numberOfAddresses = if (numberOfAddresses > 0) minOf(numberOfAddresses, hosts) else hosts,
                interfaceName = interfaceName,
                macAddress = macAddress,
                name = name
            )
        }
    }
}
