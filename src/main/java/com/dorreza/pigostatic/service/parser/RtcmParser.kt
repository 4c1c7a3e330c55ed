/*
 * Checks and decodes RTCM 3 frames held in byte lists or byte arrays. A frame is a 3-byte header
 * whose last 10 bits give the payload length, then the payload, then a 3-byte big-endian checksum
 * computed by rtk_crc24q over the header and payload. The isValid overloads return the whole frame
 * size or one of the status codes, so a caller can step forward by that size. getRtcmType reads
 * the 12-bit message number that opens the payload. The decode methods pull station data out of
 * message 1005 or 1006 through the MSB-first bit readers at the end.
 */
package com.dorreza.pigostatic.service.parser

import com.dorreza.pigostatic.data.models.parser.rtcm.RtcmMessage1006
import com.dorreza.pigostatic.service.ext.toUnsignedInt
import com.dorreza.pigostatic.service.math.VDMath

import javax.inject.Inject

class RtcmParser @Inject constructor(){

    /**
     * Status codes from isValid. All are below 6, the smallest frame size a success can report, so
     * they never clash with a real size.
     */
    companion object {
        const val INVALID = -1
        const val NEED_MORE_DATA = -2
        const val CRC_ERROR = 0
    }


    /**
     * Lookup table for the checksum loop. It is indexed by a value from 0 to 255: the top byte of
     * the 24-bit running value xor the next input byte.
     */
    val tbl_CRC24Q = intArrayOf(
        0, 8801531, 9098509, 825846, 9692897, 1419802, 1651692, 10452759, 10584377,
        2608578, 2839604, 11344079, 3303384, 11807523, 12104405, 4128302, 12930697, 4391538, 5217156, 13227903,
        5679208, 13690003, 14450021, 5910942, 6606768, 14844747, 15604413, 6837830, 16197969, 7431594, 8256604,
        16494759, 840169, 9084178, 8783076, 18463, 10434312, 1670131, 1434117, 9678590, 11358416, 2825259, 2590173,
        10602790, 4109873, 12122826, 11821884, 3289031, 13213536, 5231515, 4409965, 12912278, 5929345, 14431610,
        13675660, 5693559, 6823513, 15618722, 14863188, 6588335, 16513208, 8238147, 7417269, 16212302, 1680338,
        10481449, 9664223, 1391140, 9061683, 788936, 36926, 8838341, 12067563, 4091408, 3340262, 11844381, 2868234,
        11372785, 10555655, 2579964, 14478683, 5939616, 5650518, 13661357, 5180346, 13190977, 12967607, 4428364,
        8219746, 16457881, 16234863, 7468436, 15633027, 6866552, 6578062, 14816117, 1405499, 9649856, 10463030,
        1698765, 8819930, 55329, 803287, 9047340, 11858690, 3325945, 4072975, 12086004, 2561507, 10574104, 11387118,
        2853909, 13647026, 5664841, 5958079, 14460228, 4446803, 12949160, 13176670, 5194661, 7454091, 16249200,
        16476294, 8201341, 14834538, 6559633, 6852199, 15647388, 3360676, 11864927, 12161705, 4185682, 10527045,
        2551230, 2782280, 11286707, 9619101, 1346150, 1577872, 10379115, 73852, 8875143, 9172337, 899466, 16124205,
        7357910, 8182816, 16421083, 6680524, 14918455, 15678145, 6911546, 5736468, 13747439, 14507289, 5968354,
        12873461, 4334094, 5159928, 13170435, 4167245, 12180150, 11879232, 3346363, 11301036, 2767959, 2532769,
        10545498, 10360692, 1596303, 1360505, 9604738, 913813, 9157998, 8856728, 92259, 16439492, 8164415, 7343561,
        16138546, 6897189, 15692510, 14936872, 6662099, 5986813, 14488838, 13733104, 5750795, 13156124, 5174247,
        4352529, 12855018, 2810998, 11315341, 10498427, 2522496, 12124823, 4148844, 3397530, 11901793, 9135439,
        862644, 110658, 8912057, 1606574, 10407765, 9590435, 1317464, 15706879, 6940164, 6651890, 14889737, 8145950,
        16384229, 16161043, 7394792, 5123014, 13133629, 12910283, 4370992, 14535975, 5997020, 5707818, 13718737,
        2504095, 10516836, 11329682, 2796649, 11916158, 3383173, 4130419, 12143240, 8893606, 129117, 876971,
        9121104, 1331783, 9576124, 10389322, 1625009, 14908182, 6633453, 6925851, 15721184, 7380471, 16175372,
        16402682, 8127489, 4389423, 12891860, 13119266, 5137369, 13704398, 5722165, 6015427, 14517560
    )

    /**
     * Works like the ByteArray overloads but does not check that buffer[offset] is 0xD3, so any
     * byte at offset is taken as a frame start.
     */
    fun isValid(buffer: List<Byte>, offset: Int): Int {
        if((buffer.size - offset) < 3) return NEED_MORE_DATA
        val length = (buffer[offset+2].toUnsignedInt() or (buffer[offset+1].toUnsignedInt() shl 8))
        // The top 6 bits of the 16-bit field must be zero, which caps the payload at 1023 bytes;
        // bytes 0x00 0x13 give length 19.
        if ((length and 0xFC00) != 0) {
            return INVALID;
        }

        // The frame is 3 header bytes, the payload and 3 checksum bytes, so length 19 needs 25
        // bytes from offset.
        if((buffer.size - offset) < length + 6) return NEED_MORE_DATA

        // The checksum covers the header and payload, that is length + 3 bytes starting at offset.
        val calcCheckSum = rtk_crc24q(buffer, offset, length + 3)
        val receivedCheckSum = (buffer[offset+length+3].toUnsignedInt() shl 16) or
                (buffer[offset+length+4].toUnsignedInt() shl 8) or
                buffer[offset+length+5].toUnsignedInt()
        if(calcCheckSum != receivedCheckSum) {
            return CRC_ERROR
        }
        return length + 6
    }

    /**
     * Only the bytes before limit count, so a partly filled array can be scanned. Unlike the other
     * overloads, this one rejects any frame whose first byte is not 0xD3.
     */
    fun isValid(buffer: ByteArray, offset: Int, limit: Int): Int {
        if((limit - offset) < 3) return NEED_MORE_DATA
        if(buffer[offset].toUnsignedInt() != 0xD3) return INVALID

        val length = (buffer[offset+2].toUnsignedInt() or (buffer[offset+1].toUnsignedInt() shl 8))
        if ((length and 0xFC00) != 0) {
            return INVALID;
        }

        if((limit - offset) < length + 6) return NEED_MORE_DATA

        val calcCheckSum = rtk_crc24q(buffer, offset, length + 3)
        val receivedCheckSum = (buffer[offset+length+3].toUnsignedInt() shl 16) or
                (buffer[offset+length+4].toUnsignedInt() shl 8) or
                buffer[offset+length+5].toUnsignedInt()
        if(calcCheckSum != receivedCheckSum) {
            return CRC_ERROR
        }
        return length + 6
    }

    /**
     * Same checks as the List overload, but it tests the reserved bits on the high byte before
     * building the length.
     */
    fun isValid(buffer: ByteArray, offset: Int): Int {
        if((buffer.size - offset) < 3) return NEED_MORE_DATA
        val byte1 = buffer[offset+1].toUnsignedInt()
        val byte2 = buffer[offset+2].toUnsignedInt()
        if((byte1 and 0xFC) != 0) {
            return INVALID;
        }

        // The 2 low bits of byte1 become bits 8 and 9 of the length; byte1 0x01 with byte2 0x02
        // gives 258.
        val length = ((byte1 and 3) shl 8) or byte2
        if((buffer.size - offset) < length + 6) return NEED_MORE_DATA

        val calcCheckSum = rtk_crc24q(buffer, offset, length + 3)
        val receivedCheckSum = (buffer[offset+length+3].toUnsignedInt() shl 16) or
                (buffer[offset+length+4].toUnsignedInt() shl 8) or
                buffer[offset+length+5].toUnsignedInt()
        if(calcCheckSum != receivedCheckSum) {
            return CRC_ERROR
        }
        return length + 6
    }

    /**
     * Runs the table-driven 24-bit checksum, starting from 0, over len bytes from offset. It
     * returns 0 if fewer than len bytes remain.
     */
    fun rtk_crc24q(buff: List<Byte>, offset: Int, len: Int):Int {
        var crc = 0
        if((buff.size - offset) < len) return 0
        for (i in 0 until len) {
            // The mask keeps the value within 24 bits, so crc shr 16 is a single byte and the
            // table index stays in 0..255.
            crc = ((crc shl 8) and 0xffffff) xor tbl_CRC24Q[(crc shr 16) xor (buff[i+offset].toUnsignedInt())]
        }
        return crc
    }

    fun rtk_crc24q(buff: ByteArray, offset: Int, len: Int):Int {
        var crc = 0
        if((buff.size - offset) < len) return 0
        for (i in 0 until len) {
            crc = ((crc shl 8) and 0xffffff) xor tbl_CRC24Q[(crc shr 16) xor (buff[i+offset].toUnsignedInt())]
        }
        return crc
    }

    /**
     * offset is a byte index here; the type starts 24 bits in, right after the 3 header bytes.
     */
    fun getRtcmType(buffer: List<Byte>, offset: Int): Int {
        return getbitu(buffer, offset*8+24, 12)
    }

    fun getRtcmType(buffer: ByteArray, offset: Int): Int {
        return getbitu(buffer, offset*8+24, 12)
    }

    /**
     * offset is a bit position here, unlike in getRtcmType; the 36 bits skipped are the header and
     * the type field. If fewer than 140 bits follow, the message comes back with no field set.
     */
    fun decodeRTCM1005(buffer: List<Byte>, offset: Int): RtcmMessage1006 {
        val rtcmMessage1005 = RtcmMessage1006()
        val rr = DoubleArray(3)
        val re = DoubleArray(3)

        var i = offset+12*3
        // 140 bits = 12 station bits + 6 + 4 + three 38-bit coordinates + two 2-bit gaps.
        if (i + 140 <= buffer.size * 8) {
            val staid: Int = getbitu(buffer, i, 12).also { i += 12 }
            val itrf: Int =
                getbitu(buffer, i, 6).also {
                    // Steps past the 6 ITRF bits and the 4 bits after them, which are not kept.
                    i += 10
                }
            // Each coordinate is 38 signed bits; the 40-bit step also skips the 2 bits that follow
            // X and Y.
            rr[0] = getbits_38(buffer, i).also { i += 40 }
            rr[1] = getbits_38(buffer, i).also { i += 40 }
            rr[2] = getbits_38(buffer, i)

            //SCALE 0.0001 M UNITS TO METRES
            for (j in 0..2) re[j] = rr[j] * 0.0001

            //ECEF CONVERT TO POSITION
            val pos: Array<Double> = VDMath.ecef2pos(re.toTypedArray())

            rtcmMessage1005.apply {
                // ecef keeps the raw counts in 0.0001 m, while pos is computed from the values
                // scaled to metres.
                ecef = arrayOf<Double?>(*rr.toTypedArray())
                this.pos = arrayOf<Double?>(*pos)
                this.staId = staid
                this.itrf = itrf
            }

        }
        return rtcmMessage1005;
    }

    /**
     * Same layout as decodeRTCM1005 plus a 16-bit antenna height after Z, so it needs 156 bits
     * from the bit offset.
     */
    fun decodeRTCM1006(buffer: List<Byte>, offset: Int): RtcmMessage1006 {
        val rtcmMessage1006 = RtcmMessage1006()
        val rr = DoubleArray(3)
        val re = DoubleArray(3)

        var i = offset+36
        if (i + 156 <= buffer.size * 8) {
            val staid: Int = getbitu(buffer, i, 12).also { i += 12 }
            val itrf: Int =
                getbitu(buffer, i, 6).also {
                    i += 10
                }

            //ARP POS
            rr[0] = getbits_38(buffer, i).also { i += 40 }
            rr[1] = getbits_38(buffer, i).also { i += 40 }
            // There is no gap after Z in this layout; the height field starts right after it.
            rr[2] = getbits_38(buffer, i).also { i += 38 }

            //ANTENNA HEIGHT
            val anth = getbitu(buffer, i, 16).toDouble()

            //SCALE 0.0001 M UNITS TO METRES
            for (j in 0..2) re[j] = rr[j] * 0.0001

            //ECEF CONVERT TO POSITION
            val pos: Array<Double> = VDMath.ecef2pos(re.toTypedArray())

            rtcmMessage1006.apply {
                // anth holds the raw 16-bit count; unlike the coordinates it is not multiplied by
                // 0.0001.
                this.anth = anth
                ecef = arrayOf<Double?>(*rr.toTypedArray())
                this.pos = arrayOf<Double?>(*pos)
                this.staId = staid
                this.itrf = itrf
            }
        }
        return rtcmMessage1006;
    }

    /**
     * Joins a signed 32-bit high part with the 6 low bits as a Double, since 38 bits do not fit in
     * an Int. With all 38 bits set this gives -1 * 64 + 63 = -1.
     */
    fun getbits_38(buffer: List<Byte>, offset: Int): Double {
        return getbits(buffer, offset, 32)* 64.0 + getbitu(buffer, offset + 32, 6)
    }

    /**
     * Reads len bits MSB-first from bit pos, where bit 0 is the top bit of byte 0. A len above 32
     * shifts the oldest bits out. With pos 0, len 8 and a first byte of 0xD3, it returns 211.
     */
    fun getbitu(buff: ByteArray, pos: Int, len: Int): Int {
        var bits = 0
        var i = pos
        while (i < pos + len) {
            // The shift is at most 7 and only the lowest bit is kept, so the sign extension of
            // toInt() never leaks in.
            bits = ((bits shl 1) + ((buff[i / 8].toInt() shr (7 - i % 8)) and 1))
            i++
        }
        return bits
    }

    /**
     * List version of the same MSB-first reader.
     */
    fun getbitu(buff: List<Byte>, pos: Int, len: Int): Int {
        var bits = 0
        var i = pos
        while (i < pos + len) {
            bits = ((bits shl 1) + ((buff[i / 8].toInt() shr (7 - i % 8)) and 1))
            i++
        }
        return bits
    }

    /**
     * Like getbitu, but it reads the field as two's complement. For len 6 and bits 100000 (32),
     * the result is 32 or (-1 shl 6) = -32. A len of 32 is returned as is, since the Int already
     * holds its sign.
     */
    fun getbits(buff: List<Byte>, pos: Int, len: Int): Int {
        val bits = getbitu(buff, pos, len)
        // sign-extend when the top bit of the field is set
        return if (len <= 0 || 32 <= len || bits and (1 shl (len - 1)) <= 0) bits else bits or (-1 shl len)
    }
}
