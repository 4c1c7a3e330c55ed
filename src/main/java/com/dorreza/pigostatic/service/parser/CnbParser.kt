/*
 * Decodes binary frames that start with a three-byte sync pattern. The isValid overloads check a
 * frame's sync bytes, length and CRC-32 at a given offset and return its size. parseHeader reads
 * the message id and time, and the parseCnbMessage methods decode message bodies. Every body
 * parser reads the header length from the frame's fourth byte and finds fields at fixed distances
 * past it, so each is passed the frame start, not the body start. Apart from one size guard in
 * parseCnbMessage925, the parsers do not check bounds, so the bytes must already hold a whole
 * frame. A degree/radian and bilinear geoid-height helper set sits alongside.
 */
package com.dorreza.pigostatic.service.parser

import com.dorreza.pigostatic.data.models.parser.cnb.ClockStatus
import com.dorreza.pigostatic.data.models.parser.cnb.CnbHeader
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage101
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage175
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage241
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage37
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage925
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.parser.cnb.SatDataUnit
import com.dorreza.pigostatic.data.models.parser.cnb.SolStat
import com.dorreza.pigostatic.data.models.parser.cnb.UtcStatus
import com.dorreza.pigostatic.service.ext.bytesToDouble
import com.dorreza.pigostatic.service.ext.bytesToFloat
import com.dorreza.pigostatic.service.ext.bytesToInt
import com.dorreza.pigostatic.service.ext.bytesToLong
import com.dorreza.pigostatic.service.ext.bytesToUnsignedLong
import com.dorreza.pigostatic.service.ext.bytesToUshort
import com.dorreza.pigostatic.service.ext.toUnsignedInt

import java.util.Locale

class CnbParser {

    companion object {
        /**
         * Position of the header-length byte in a frame; the methods below index it directly as
         * offset + 3.
         */
        const val HEADER_LENGTH_OFFSET = 3
    }

    //Минимальное кол-во байт для Cnb целиком
    fun isValid(buffer: ByteArray, offset: Int, limit: Int): Int {

        // Returns -2 when the bytes between offset and limit are too few for the next check, -1 on
        // a sync mismatch, 0 on a checksum mismatch, and otherwise the full frame length. For
        // example, header 28 and message 72 give totalLength 100 and fullLength 104, where the
        // last four bytes hold the stored checksum.
        if (limit - offset < 4) {
            return -2
        }

        val syn0 = buffer[offset].toUnsignedInt()
        val syn1 = buffer[offset + 1].toUnsignedInt()
        val syn2 = buffer[offset + 2].toUnsignedInt()

        if (syn0 == 0xAA && syn1 == 0x44 && syn2 == 0x12) {

            val headerLength = buffer[offset + 3].toUnsignedInt()

            // The header must fit before the two-byte message length at offset 8 can be trusted.
            if (limit - offset < headerLength) {
                return -2
            }

            val messageLength = buffer.bytesToInt(offset + 8, 2)

            val totalLength = headerLength + messageLength
            val fullLength = totalLength + 4

            if (limit - offset < fullLength) {
                return -2
            }

            // The checksum sits right after header and body and is read unsigned, so it compares
            // equal to the non-negative Long from calcCheckSum.
            val receivedChecksum = buffer.bytesToUnsignedLong(offset + totalLength, 4)
            // Arguments go in the order length, then offset, unlike the call site's field order.
            val calculatedChecksum = calcCheckSum(buffer, totalLength, offset)

            return if (calculatedChecksum == receivedChecksum) fullLength else 0
        }

        return -1
    }

    // CRC-32 with the reflected polynomial
    fun calcCheckSum(buffer: ByteArray, length: Int, offset: Int): Long {
        // The register starts at 0 and no final inversion is applied, so a match needs the sender
        // to compute the value the same way.
        var v = 0L
        val POLYCRC32 = 0xEDB88320L

        for (i in offset until offset + length) {
            // Masking with 0xFF stops a negative Kotlin byte from sign-extending into the upper
            // bits of the register.
            v = (v xor (buffer[i].toLong() and 0xFF)) and 0xFFFFFFFFL

            for (j in 0 until 8) {
                // Eight shift steps per byte, xoring in the polynomial whenever the bit shifted
                // out is 1.
                v = if ((1L and v) != 0L) (v shr 1) xor POLYCRC32 else v shr 1
            }
        }

        return 0xFFFFFFFFL and v
    }

    fun parseHeader(buffer: ByteArray, offset: Int): CnbHeader {
        val cnbHeader = CnbHeader()

        var week_number_gps = buffer.bytesToUshort(offset + 14, 2)
        // The four bytes at 16 are milliseconds into the week, so dividing by 1000.0 gives
        // fractional seconds.
        var week_seconds_gps = buffer.bytesToLong(offset + 16, 4) / 1000.0

        cnbHeader.messageId = buffer.bytesToInt(offset + 4, 2)
        // Leap seconds are passed as 0, so gpsTime is GPS time on the Unix scale rather than UTC.
        cnbHeader.gpsTime = convertGpsToUnixTime(week_number_gps, week_seconds_gps, 0)

        return cnbHeader
    }

    /**
     * Body layout from the header end: status 0, position type 4, ECEF doubles 8/16/24, undulation
     * 32, station id 52–55, diffTime 56, satellites-in-solution byte 65.
     */
    fun parseCnbMessage42(buffer: List<Byte>, offset: Int): CnbMessage42 {

        val cnbMessage42 = CnbMessage42()

        val headerLength = buffer[offset + 3]

        val solStat = buffer.bytesToInt(offset + headerLength, 4)
        val posType = buffer.bytesToInt(offset + 4 + headerLength, 4)

        // firstOrNull leaves the field null when the code has no matching enum entry.
        cnbMessage42.solStat = SolStat.values().firstOrNull { it.value == solStat }
        cnbMessage42.posType = PosType.values().firstOrNull { it.value == posType }

        // subList excludes its end index, so exactly four bytes become the station id.
        cnbMessage42.stnId = buffer.subList(offset + 52 + headerLength, offset + 56 + headerLength)
            .toByteArray().decodeToString()
        cnbMessage42.satsInSol = buffer.bytesToInt(offset + 65 + headerLength, 1)

        cnbMessage42.undulation = buffer.bytesToFloat(offset + 32 + headerLength, 4)
        cnbMessage42.diffTime = buffer.bytesToFloat(offset + 56 + headerLength, 4)

        cnbMessage42.ecef = listOf(
            buffer.bytesToDouble(offset + 8 + headerLength, 8),
            buffer.bytesToDouble(offset + 16 + headerLength, 8),
            buffer.bytesToDouble(offset + 24 + headerLength, 8)
        )

        return cnbMessage42
    }

    /**
     * Reads clock status at body byte 0, year at 28 and UTC status at 40; unknown status codes
     * leave the enum fields null.
     */
    fun parseCnbMessage101(buffer: ByteArray, offset: Int): CnbMessage101 {

        val cnbMessage101 = CnbMessage101()

        val headerLength = buffer[offset + 3]

        val clockStatus = buffer.bytesToInt(offset + headerLength, 4)
        val utcStatus = buffer.bytesToInt(offset + headerLength + 40, 4)
        val year = buffer.bytesToLong(offset + headerLength + 28, 4)

        cnbMessage101.clockStatus = ClockStatus.values().firstOrNull { it.input == clockStatus }
        cnbMessage101.utcStatus = UtcStatus.values().firstOrNull { it.input == utcStatus }
        cnbMessage101.utcYear = year

        return cnbMessage101
    }

    /**
     * Same layout and results as the ByteArray overload, for a List<Byte> buffer.
     */
    fun parseCnbMessage101(buffer: List<Byte>, offset: Int): CnbMessage101 {

        val cnbMessage101 = CnbMessage101()

        //чекнуть
        val headerLength = buffer[offset + 3]

        val clockStatus = buffer.bytesToInt(offset + headerLength, 4)
        val utcStatus = buffer.bytesToInt(offset + headerLength+40, 4)
        val year = buffer.bytesToLong(offset + headerLength+28, 4)

        cnbMessage101.clockStatus = ClockStatus.values().firstOrNull { it.input == clockStatus }
        cnbMessage101.utcStatus = UtcStatus.values().firstOrNull { it.input == utcStatus }
        cnbMessage101.utcYear = year

        return cnbMessage101
    }

    /**
     * Reads a status word, ECEF doubles at body bytes 4, 12 and 20, and a health word at 28, which
     * covers 32 body bytes.
     */
    fun parseCnbMessage175(buffer: List<Byte>, offset: Int): CnbMessage175 {

        val cnbMessage175 = CnbMessage175()
        //чекнуть
        val headerLength = buffer[offset + 3]

        val status= buffer.bytesToLong(offset + headerLength, 4)
        val x = buffer.bytesToDouble(offset + 4 + headerLength, 8)
        val y = buffer.bytesToDouble(offset + 12 + headerLength, 8)
        val z = buffer.bytesToDouble(offset + 20 + headerLength, 8)
        val health= buffer.bytesToLong(offset + 28 + headerLength, 4)

        cnbMessage175.status=status
        cnbMessage175.x=x
        cnbMessage175.y=y
        cnbMessage175.z=z
        cnbMessage175.health=health

        return cnbMessage175
    }

    /**
     * Uses the same first 32 body bytes as parseCnbMessage42 but keeps only the status, position
     * type and ECEF.
     */
    fun parseCnbMessage241(buffer: List<Byte>, offset: Int): CnbMessage241 {

        val cnbMessage241 = CnbMessage241()
        //чекнуть
        val headerLength = buffer[offset + 3]

        val solStat = buffer.bytesToInt(offset + headerLength, 4)
        val posType = buffer.bytesToInt(offset + 4 + headerLength, 4)

        cnbMessage241.solStat = SolStat.values().firstOrNull { it.value == solStat }
        cnbMessage241.posType = PosType.values().firstOrNull { it.value == posType }

        cnbMessage241.ecef = listOf(
            buffer.bytesToDouble(offset + 8 + headerLength, 8),
            buffer.bytesToDouble(offset + 16 + headerLength, 8),
            buffer.bytesToDouble(offset + 24 + headerLength, 8)
        )

        return cnbMessage241

    }

    fun parseCnbMessage925(buffer: List<Byte>, offset: Int): CnbMessage925 {

        val cnbMessage925 = CnbMessage925()
        //чекнуть
        val headerLength = buffer[offset + 3].toUnsignedInt()
        val messageOffset = offset + headerLength

        // Byte messageOffset + 6 is the frequency flag, so a shorter buffer returns an empty
        // message.
        if (messageOffset + 6 >= buffer.size) {
            return cnbMessage925
        }

        // A signed read: a negative count makes the loop below run zero times.
        val satNumber=buffer[messageOffset+1].toInt()
        cnbMessage925.satNumber=satNumber

        val freqFlag= buffer[messageOffset+6].toUnsignedInt()

        // freqs counts the set bits among the low six flag bits. For example, 0x05 gives 2.
        var freqs = 0
        if (freqFlag and 1 > 0)
            freqs += 1
        if (freqFlag and 2 > 0)
            freqs += 1
        if (freqFlag and 4 > 0)
            freqs += 1
        if (freqFlag and 8 > 0)
            freqs += 1
        if (freqFlag and 0x10 > 0)
            freqs += 1
        if (freqFlag and 0x20 > 0)
            freqs += 1

        // Each satellite block is 4 bytes plus 4 bytes per frequency
        val lastByteInBlock = maxOf(67, 4 * freqs + 66)
        for (i in 0 until satNumber) {
            // Stops at the first block that would run past the buffer and keeps the blocks already
            // added.
            if ((4 * freqs + 4) * i + messageOffset + lastByteInBlock >= buffer.size) {
                break
            }

            val satDataUnit = SatDataUnit()

            // In a block, the PRN is at +0, the two-byte azimuth at +1, the elevation at +3, and
            // each 4-byte frequency group starts at +4.
            val prn=buffer[(4*freqs+4)*i+messageOffset+64].toUnsignedInt()
            val azimuth=buffer.bytesToInt((4*freqs+4)*i+messageOffset+65,2)
            val elevation=buffer[(4*freqs+4)*i+messageOffset+67].toInt()
            satDataUnit.azimuth=azimuth
            satDataUnit.elevation=elevation
            var snr=0

            for (j in 0 until freqs) {
                // SNR is at +1 in each frequency group. After the loop, snr holds the last group's
                // value, or 0 when freqs is 0.
                snr = buffer[(4 * freqs + 4) * i + messageOffset + 4 * j + 69].toInt()
            }

            var rms=0

            for (j in 0 until freqs) {
                // RMS is at +2 in each frequency group, and the loop keeps the last one the same
                // way.
                rms = buffer[(4 * freqs + 4) * i + messageOffset + 4 * j + 70].toInt()
            }


            satDataUnit.num=prnToSatn(prn)
            satDataUnit.sys=prnToChar(prn)
            satDataUnit.snr=snr
            satDataUnit.rms=rms

            // Locale.US keeps the digits ASCII. For example, PRN 40 gives 'R' and 3, so the name
            // is "R3".
            val s = String.format(
                Locale.US, "%c%d",
                satDataUnit.sys,
                satDataUnit.num
            )

            satDataUnit.name = s

            // The unit is dropped if satList is null.
            cnbMessage925.satList?.add(satDataUnit)
        }

         return cnbMessage925

    }

    /**
     * Serial number is 8 bytes from body byte 24, and the firmware string is 13 bytes from body
     * byte 56 to 68.
     */
    fun parseCnbMessage37(buffer: List<Byte>, offset: Int): CnbMessage37 {

        val cnbMessage37 = CnbMessage37()
        //чекнуть
        val headerLength = buffer[offset + 3]

        val messageOffset = offset + 24 + headerLength

        val firmwareVersion =
            buffer.subList(offset + 56 + headerLength, offset + 69 + headerLength)
                .toByteArray().decodeToString()
        val serialNumber = buffer.subList(messageOffset, messageOffset + 8)
            .toByteArray().decodeToString()

        cnbMessage37.serialNumber = serialNumber
        cnbMessage37.firmwareVersion = firmwareVersion

        return cnbMessage37

    }

    /**
     * There is no length guard, so the list must hold the whole frame and checksum from offset or
     * indexing throws. The return values match the limit-taking overload, without -2.
     */
    fun isValid(buffer: List<Byte>, offset: Int): Int {

        val syn0 = buffer[offset + 0].toUnsignedInt()
        val syn1 = buffer[offset + 1].toUnsignedInt()
        val syn2 = buffer[offset + 2].toUnsignedInt()

        if (syn0 == 0xAA && syn1 == 0x44 && syn2 == 0x12) {

            val messageLength = buffer.bytesToInt(offset + 8, 2)

            val headerLength = buffer[offset + 3]
            val totalLength: Int = messageLength + headerLength

            val recievedChecksum = buffer.bytesToUnsignedLong(totalLength + offset, 4)
            // Copies the whole list to an array on every call.
            val calcedChecksum = calcCheckSum(buffer.toByteArray(), totalLength, offset)

            return if (calcedChecksum == recievedChecksum) totalLength + 4 else 0
        }

        return -1
    }

    /**
     * Same checks as the List overload, without the copy; the buffer must still hold the full
     * frame.
     */
    fun isValid(buffer: ByteArray, offset: Int): Int {

        val syn0 = buffer[offset + 0]
        val syn1 = buffer[offset + 1]
        val syn2 = buffer[offset + 2]

        if (syn0.toUnsignedInt() == 0xAA && syn1.toUnsignedInt() == 0x44 && syn2.toUnsignedInt() == 0x12) {

            val messageLength = buffer.bytesToInt(offset + 8, 2)

            val headerLength = buffer[offset + 3]
            val totalLength: Int = messageLength + headerLength

            val recievedChecksum = buffer.bytesToUnsignedLong(totalLength + offset, 4)
            val calcedChecksum = calcCheckSum(buffer, totalLength, offset)

            return if (calcedChecksum == recievedChecksum)
                totalLength + 4
            else
                0
        }

        return -1
    }

    /**
     * Same fields as the ByteArray overload: id at byte 4, week at 14, milliseconds at 16.
     */
    fun parseHeader(buffer: List<Byte>, offset: Int): CnbHeader {
        val cnbHeader = CnbHeader()

        var week_number_gps = buffer.bytesToUshort(offset + 14, 2)
        var week_seconds_gps = buffer.bytesToLong(offset + 16, 4) / 1000.0

        cnbHeader.messageId = buffer.bytesToInt(offset + 4, 2)
        cnbHeader.gpsTime = convertGpsToUnixTime(week_number_gps, week_seconds_gps, 0)

        return cnbHeader
    }

    // 315964800 is the GPS epoch (1980-01-06) in Unix seconds
    private fun convertGpsToUnixTime(weekGps: Long, weekGpsTime: Double, leapS: Int): Double {
        // 604800 is the number of seconds in a week. For example, week 2300 plus 345600 s gives
        // 1391040000 + 345600 + 315964800 = 1707350400.
        return 604800 * weekGps + weekGpsTime + 315964800L - leapS
    }

    /**
     * Maps a PRN to its number within its system; a PRN outside every range, such as 0 or 35,
     * comes back unchanged. The ranges do not overlap, so their checking order does not change the
     * result.
     */
    private fun prnToSatn(prn: Int): Int {
        var searchedPrn = prn
        if (1 <= searchedPrn && searchedPrn < 33) {
        } else if (38 <= searchedPrn && searchedPrn < 62) {
            searchedPrn -= 37
        } else if (62 <= searchedPrn && searchedPrn < 71) {
            searchedPrn -= 61
        } else if (141 <= searchedPrn && searchedPrn < 204) {
            searchedPrn -= 140
        } else if (71 <= searchedPrn && searchedPrn < 107) {
            searchedPrn -= 70
        } else if (131 <= searchedPrn && searchedPrn < 141) {
            searchedPrn -= 130
        } else if (220 <= searchedPrn && searchedPrn < 245) {
            // PRNs 220–244 become 120–144.
            searchedPrn -= 100
        }
        return searchedPrn
    }

    private fun prnToChar(prn: Int): Char {
        // Uses the same ranges as prnToSatn. For example, 75 gives 'E' and 5, and anything
        // unmatched gives 'N'.
        return if (1 <= prn && prn < 33) {
            'G'
        } else if (38 <= prn && prn < 62) {
            'R'
        } else if (62 <= prn && prn < 71) {
            'I'
        } else if (71 <= prn && prn < 107) {
            'E'
        } else if (131 <= prn && prn < 141) {
            'Q'
        } else if (141 <= prn && prn < 160) {
            'C'
        } else if (160 <= prn && prn < 204) {
            'C'
        } else if (220 <= prn && prn < 245) {
            'S'
        } else {
            'N'
        }
    }

    private fun sysToChar(sys: Int): Char {
        // Numeric system codes map to letters, and any other code maps to a space.
        return when (sys) {
            0 -> 'G'
            1 -> 'R'
            2 -> 'S'
            3 -> 'E'
            4 -> 'C'
            7 -> 'N'
            else -> ' '
        }
    }

    /**
     * Bounds in degrees: longitude 0..360, then latitude -90..90.
     */
    val range: List<Double> = listOf(0.0, 360.0, -90.0, 90.0)
    val R2D: Double = 180.0 / Math.PI
    val D2R: Double = Math.PI / 180.0

    /**
     * Bilinear blend of corners ordered (i1,j1), (i2,j1), (i1,j2), (i2,j2). For example, a = 0.25
     * and b = 0.5 weight them 0.375, 0.125, 0.375 and 0.125.
     */
    fun interpb(y: List<Double>, a: Double, b: Double): Double {
        return y[0] * (1 - a) * (1 - b) + y[1] * (a) * (1 - b) + y[2] * (1 - a) * b + y[3] * a * b
    }

    /**
     * Takes latitude then longitude in degrees and returns 0.0 outside range.
     */
    fun geoidh_emb(pos: List<Double>): Double {

        val dlon = 1.0
        val dlat = 1.0
        val y = DoubleArray(4)
        if (pos[1] < range[0] || range[1] < pos[1] || pos[0] < range[2] || range[3] < pos[0])
            return 0.0

        // With 1-degree steps, longitude 10.3 and latitude 45.6 give a = 10.3 and b = 135.6, so
        // the fractions passed on are 0.3 and 0.6.
        val a = (pos[1] - range[0]) / dlon
        val b = (pos[0] - range[2]) / dlat

        val i1 = a.toInt()
        // Index 360 wraps to 0 so the east edge pairs with the first column.
        val i2 = if (i1 < 360) i1 + 1 else 0
        val j1 = b.toInt()
        val j2 = if (j1 < 180) j1 + 1 else 0

        return interpb(y.toList(), a - i1, b - j1)
    }

    /**
     * Takes latitude then longitude in radians and converts both to degrees first.
     */
    fun geoidh(pos: List<Double>): Double {
        val posd = DoubleArray(2)
        posd[1] = pos[1] * R2D
        posd[0] = pos[0] * R2D
        // Negative longitudes move into 0..360. For example, -0.5 rad is about -28.65°, which
        // becomes 331.35°.
        if (posd[1] < 0) posd[1] = posd[1] + 360.0
        if (posd[1] < 0 || 360 - 1E-12 < posd[1] || posd[0] < -90 || 90 < posd[0])
            return 0.0
        val h = geoidh_emb(posd.toList())
        // Any height whose magnitude is over 200 is returned as 0.0.
        return if (Math.abs(h) > 200.0) 0.0 else h
    }

}
