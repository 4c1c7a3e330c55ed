package com.dorreza.pigostatic.service.updater

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.experimental.xor

class ComNavToolsTest {

    private val tools = ComNavTools()

    @Test
    fun firmwareCrcChainsFromBlockToBlock() {
        // CRC-32, reflected polynomial, no inversion: ~zlib.crc32(b"123456789", 0xffffffff) = 0x2dfd2d88
        assertEquals(0x2dfd2d88u, tools.crc32Calc("123456789".toByteArray(), 9, 0u))

        // the updater runs it over 128-byte blocks, each continuing from the last: same as one pass over the file
        val file = ByteArray(256) { (it * 7 + 3).toByte() }
        val chained = tools.crc32Calc(file.copyOfRange(128, 256), 128, tools.crc32Calc(file, 128, 0u))
        assertEquals(tools.crc32Calc(file, 256, 0u), chained)
    }

    @Test
    fun updaterFramesAreCheckedByTheirXorAndLength() {
        // the receiver's "$$SS" query as K803Updater sends it: XOR of bytes 2..7 is 0x1d
        val query = byteArrayOf(0x24, 0x24, 0x53, 0x53, 0x18, 0x02, 0x31, 0x36, 0x1d, 0x0d, 0x0a)
        assertEquals(11, tools.comnIsValid(query + byteArrayOf(0x24, 0x24)))
        assertEquals(0, tools.comnIsValid(query.copyOf(10)))

        // a data block frame: 133 payload bytes, XOR in byte 139, CR LF
        val frame = ByteArray(142)
        byteArrayOf(0x24, 0x24, 0x53, 0x58, 0x15, 0x85.toByte(), 0x01).copyInto(frame)
        (11..138).forEach { frame[it] = it.toByte() }
        (2..138).forEach { frame[139] = frame[139] xor frame[it] }
        frame[140] = 0x0d
        frame[141] = 0x0a
        assertEquals(142, tools.comnIsValid(frame))
        frame[50] = frame[50] xor 0x10
        assertEquals(-1, tools.comnIsValid(frame))
    }
}
