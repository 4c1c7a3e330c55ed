package com.dorreza.pigostatic.service.updater

import com.dorreza.pigostatic.service.ext.toUnsignedInt
import kotlin.experimental.xor

/**
 * Checks of the receiver's updater frames: "$$", a two-letter type, a command byte, the payload
 * length n, n payload bytes, the XOR of the bytes from index 2 up to the payload's end, CR LF.
 */
class ComNavTools {

    /**
     * CRC-32 with the reflected polynomial, as the CNB logs carry it (no inversion), continued from
     * crc over the first len bytes of data, so that the blocks of one file chain into one CRC.
     */
    fun crc32Calc(data: ByteArray, len: Int, crc: UInt): UInt {
        var v = crc
        for (i in 0 until len) {
            v = v xor data[i].toUnsignedInt().toUInt()
            for (j in 0 until 8) {
                v = if (v and 1u != 0u) (v shr 1) xor 0xEDB88320u else v shr 1
            }
        }
        return v
    }

    /**
     * The length of the frame at the start of data when it is whole and its check holds; 0 when
     * data is too short for it, -1 when it is not a frame or its check fails.
     */
    fun comnIsValid(data: ByteArray): Int {
        if (data.size < 9) return 0
        if (data[0] != 0x24.toByte() || data[1] != 0x24.toByte()) return -1
        val length = data[5].toUnsignedInt()
        if (data.size < length + 9) return 0
        var check: Byte = 0
        (2 until 6 + length).forEach { check = check xor data[it] }
        if (check != data[6 + length]) return -1
        if (data[7 + length] != 0x0D.toByte() || data[8 + length] != 0x0A.toByte()) return -1
        return length + 9
    }
}
