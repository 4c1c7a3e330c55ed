/*
 * Builds NMEA GGA sentences from the shared NtripCoordinatesContainer and writes them to the given
 * socket. startGGAClient launches a loop on its own IO scope that calls sendGga every five seconds
 * until stopGGAClient cancels that job. Each sendGga reads time, position and quality from the
 * container, formats the fields, appends the XOR checksum and CRLF, and writes the bytes if the
 * socket is still open.
 */
package com.dorreza.pigostatic.service.ntrip

import android.util.Log
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.toGpsQuality
import java.net.Socket
import java.util.Locale
import kotlin.math.abs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NtripGGAClient @Inject constructor(private val ntripCoordinatesContainer: NtripCoordinatesContainer) {
    private val ntripCoroutineScope = CoroutineScope(Dispatchers.IO + Job())
    private var position: CnbMessage42? = null
    private var ggaJob: Job? = null

    fun startGGAClient(socket: Socket) {
        // The loop ends only by cancellation, which delay observes; write errors inside sendGga do
        // not stop it.
        ggaJob = ntripCoroutineScope.launch {
            Log.d("ASDASDASDASD", "GGA START")
            while (true) {
                sendGga(socket)
                delay(5000)
            }
        }
    }

    fun stopGGAClient() {
        ggaJob?.cancel()
    }

    suspend fun sendGga(socket: Socket) {
        val time = timeToGgaTime(ntripCoordinatesContainer.getGpsTime())

        val pos = ntripCoordinatesContainer.getCoords()

        // No sentence is sent while the first coordinate is still zero, the container's initial
        // value.
        if (pos[0] == 0.0) {
            return
        }

        val lat = pos[0]
        val lon = pos[1]
        val alt = pos[2]

        val latDD = lat.toGgaDegreesMinutes()
        val latDir = if (lat >= 0) "N" else "S"

        val lonDD = lon.toGgaDegreesMinutes()
        val lonDir = if (lon >= 0) "E" else "W"

        val quality = ntripCoordinatesContainer.getPosType().toGpsQuality()
        val sats = ntripCoordinatesContainer.getSatsInSol()
        val hdop = 2f
        val aUnits = "M"
        val undulation = ntripCoordinatesContainer.getUndulation()
        val uUnits = "M"


        // The age of differential data is reported only for quality 4 or 5; for example, quality 1
        // sends 0.00.
        val diffAge =
            if (quality in 4..5) {
                ntripCoordinatesContainer.getDiffTime()
            } else {
                0f
            }
        val stnId =
            if (ntripCoordinatesContainer.getStnId() != "" && quality in 4..5) {
                ntripCoordinatesContainer.getStnId()
            } else {
                "0000"
            }

        // %.4s cuts the station id to four characters, and the zero-padded widths fix latitude at
        // 12 characters and longitude at 13, e.g. 1324.297 becomes 1324.2970000.
        val gga = String.format(
            Locale.US, "\$GPGGA,%s,%012.7f,%s,%013.7f,%s,%d,%d,%.1f,%.3f,%s,%.2f,%s,%2.2f,%.4s",
            time,
            latDD, latDir,
            lonDD, lonDir,
            quality,
            sats,
            hdop,
            alt,
            aUnits,
            undulation,
            uUnits,
            diffAge,
            stnId
        )
        val tempString = gga
        var sum = 0

        // NMEA checksum: XOR of every character after the leading '$'
        for (i in 1 until tempString.length) {
            sum = sum xor tempString[i].code
        }

        val checkSum = String.format("%02X", sum)
        // The sentence ends with '*', two uppercase hex checksum digits and CRLF.
        val result = String.format("%s*%s\r\n", tempString, checkSum)

        Log.d("GGA_DEBUG", "GGA: $result")

        // Write failures are only printed, so the periodic loop keeps running.
        if (!socket.isClosed) {
            withContext(Dispatchers.IO) {
                try {
                    socket.getOutputStream().write(result.toByteArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * NMEA's dddmm.mmmm of the absolute value: whole degrees times 100 plus decimal minutes, e.g.
     * -13.40495 gives 1324.297.
     */
    private fun Double.toGgaDegreesMinutes(): Double {
        val degrees = abs(this)
        return degrees.toInt() * 100 + (degrees - degrees.toInt()) * 60
    }

    private fun timeToGgaTime(time: Double): String {
        // Takes seconds of the day from GPS time with the fraction dropped: 97230.5 gives 10830,
        // which is 03:00:30, formatted as 030030.00.
        val seconds = (time % 86400).toInt()
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return String.format(Locale.US, "%02d%02d%02d.00", h, m, s)
    }
}
