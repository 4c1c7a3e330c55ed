package com.dorreza.pigostatic.data.models.network

import java.net.Inet4Address
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkTest {

    // The receiver scan probes every host address of the Wi-Fi network the phone is on.
    @Test
    fun scanEnumeratesTheHostAddressesOfTheSubnet() {
        val address = InetAddress.getByName("192.168.4.77") as Inet4Address
        val addresses = Network.from(address, 24, 0, "wlan0", null, null).enumerateAddresses()

        assertEquals(254, addresses.size)
        assertEquals("192.168.4.1", addresses.first().hostAddress)
        assertEquals("192.168.4.254", addresses.last().hostAddress)
    }
}
