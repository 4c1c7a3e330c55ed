package com.dorreza.pigostatic.service.parser

import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.parser.cnb.SolStat
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder

class CnbParserTest {

    // A position log (id 42) as the receiver sends it: 28-byte header, 72-byte body, CRC-32 little-endian.
    private fun positionFrame(crc: Int): ByteArray = ByteBuffer.allocate(104).order(ByteOrder.LITTLE_ENDIAN).apply {
        put(byteArrayOf(0xAA.toByte(), 0x44, 0x12, 28))
        putShort(4, 42)
        putShort(8, 72)
        putShort(14, 2345)
        putInt(16, 302400000)
        position(28)
        putInt(0).putInt(50).putDouble(35.7).putDouble(51.4).putDouble(1200.25).putFloat(-20.5f)
        position(28 + 52)
        put("0042".toByteArray()).putFloat(1.5f)
        put(28 + 65, 18)
        putInt(100, crc)
    }.array()

    @Test
    fun positionLogIsCheckedByItsCrcAndDecoded() {
        val parser = CnbParser()
        // CRC worked out in a script: ~zlib.crc32(header + body, 0xffffffff)
        val frame = positionFrame(0x6fa103f7)
        assertEquals(104, parser.isValid(frame, 0, frame.size))
        assertEquals(-2, parser.isValid(frame, 0, 90))

        val position = parser.parseCnbMessage42(frame.toList(), 0)
        assertEquals(SolStat.SOL_COMPUTED, position.solStat)
        assertEquals(PosType.NARROW_INT, position.posType)
        assertEquals(listOf(35.7, 51.4, 1200.25), position.ecef)
        assertEquals(-20.5f, position.undulation)
        assertEquals("0042", position.stnId)
        assertEquals(18, position.satsInSol)

        frame[40] = (frame[40] + 1).toByte()
        assertEquals(0, parser.isValid(frame, 0, frame.size))
    }

    // The header's GPS time (week 2345, 302400 s) is read wherever the frame starts in the parser's buffer.
    @Test
    fun headerTimeIsReadAtAnyOffset() {
        val frame = positionFrame(0)
        assertEquals(1734523200.0, CnbParser().parseHeader(frame.toList(), 0).gpsTime)
        assertEquals(1734523200.0, CnbParser().parseHeader((ByteArray(5) + frame).toList(), 5).gpsTime)
    }
}
