package com.dorreza.pigostatic.service.ntrip

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NtripGGAClientTest {

    // The rover's GGA latitude and longitude fields (NMEA's degrees and decimal minutes of the absolute value, with
    // the hemisphere from the sign) as the caster reads them from the socket.
    private fun ggaPosition(lat: Double, lon: Double): String {
        val container = NtripCoordinatesContainer().apply { setCoords(arrayOf(lat, lon, 12.5)) }
        assertTrue(container.checkCoordinates())
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { caster ->
            Socket(caster.inetAddress, caster.localPort).use { rover ->
                caster.accept().use { accepted ->
                    runBlocking { NtripGGAClient(container).sendGga(rover) }
                    return accepted.getInputStream().bufferedReader().readLine().split(",").subList(2, 6).joinToString(",")
                }
            }
        }
    }

    @Test
    fun ggaCarriesDegreesAndMinutesWithTheHemisphereOfTheSign() {
        assertEquals("3352.1280000,S,07038.8962000,W", ggaPosition(-33.8688, -70.64827))
        assertEquals("0020.8560000,N,01324.2970000,E", ggaPosition(0.3476, 13.40495))
        // only the all-zero start value is refused
        assertFalse(NtripCoordinatesContainer().checkCoordinates())
    }
}
