/*
 * The firmware loader of the receiver stand-in (Receiver.kt), as the app's K803 updater talks to it. "reset" starts
 * the loader, which then takes the bytes that the app sends as frames ("$$", a two-letter type, a command byte, the
 * payload length n, n payload bytes, the XOR of the bytes from index 2 up to the payload's end, CR LF) and answers
 * each with a frame of command byte 0: the "$$SS" handshake with its payload echoed, "$$AT" echoed, and each 142-byte
 * "$$SX" frame of the image (its byte offset in bytes 8-10, 128 data bytes) with payload 1 when its offset and check
 * hold, 0 when they don't (refused). The last frame (type 0x11) carries the image's length and the chained CRC-32 of
 * the data sent; when both hold, the loader acknowledges it, sends "$$SC" (0x8e, module updated), takes the version
 * on the image's first line ("<hardware> <version>") as the receiver's firmware and goes back to commands. An image
 * of another hardware is refused at its first frame.
 */
package com.dorreza.pigostatic.hosts

import java.io.ByteArrayOutputStream
import kotlin.concurrent.thread

class FirmwareLoader(private val receiver: Receiver, val hardware: String = "K803") {
    private var input = ByteArray(0)
    private var crc = 0L
    private var frames = 0

    /** The image that the loader has taken, as far as it has come. */
    val image = ByteArrayOutputStream()

    init {
        receiver.commands["reset"] = { start(); true }
    }

    private fun start() {
        input = ByteArray(0)
        crc = 0L
        frames = 0
        image.reset()
        receiver.binaryInput = ::take
    }

    private fun take(bytes: ByteArray) {
        input += bytes
        while (true) {
            val start = (0 until input.size - 1).firstOrNull { input[it] == '$'.code.toByte() && input[it + 1] == '$'.code.toByte() }
                ?: return run { input = ByteArray(0) }
            input = input.copyOfRange(start, input.size)
            if (input.size < 6 || input.size < input[5].u + 9) return
            val frame = input.copyOfRange(0, input[5].u + 9)
            input = input.copyOfRange(frame.size, input.size)
            answer(frame)
        }
    }

    private fun answer(frame: ByteArray) {
        when (String(frame, 2, 2, Charsets.US_ASCII)) {
            "SS" -> receiver.send(reply("SS", frame.copyOfRange(6, 6 + frame[5].u)))
            "AT" -> receiver.send(frame)
            "SX" -> receiver.send(reply("SX", byteArrayOf(if (accept(frame)) 1 else 0)))
        }
    }

    private fun accept(frame: ByteArray): Boolean {
        val whole = frame.size == 142 && check(frame, 6 + frame[5].u) == frame[139] && frame[140] == CR && frame[141] == LF
        val offset = frame[8].u * 256 + frame[10].u
        val data = frame.copyOfRange(11, 139)
        if (!whole) return false
        if (frame[4] == LAST) {
            val sentCrc = (0..3).fold(0L) { v, i -> v or (data[i].u.toLong() shl 8 * i) }
            if (offset !in (frames - 1) * 128 + 1..frames * 128 || sentCrc != crc) return false
            finish(image.toByteArray().copyOf(offset))
            return true
        }
        if (offset != frames * 128) return false
        if (frames == 0 && String(data, Charsets.ISO_8859_1).substringBefore(' ') != hardware) return false
        crc = crc32(data, crc)
        image.write(data)
        frames++
        return true
    }

    /** The module is written: "$$SC" goes out while the app waits for it, then the receiver runs the new firmware. */
    private fun finish(written: ByteArray) {
        image.reset()
        image.write(written)
        receiver.firmware = String(written, Charsets.ISO_8859_1).lineSequence().first().split(' ')[1]
        receiver.binaryInput = null
        thread(isDaemon = true, name = "Firmware loader") {
            repeat(3) {
                Thread.sleep(300)
                receiver.send(reply("SC", byteArrayOf(0x8e.toByte())))
            }
        }
    }

    companion object {
        private const val CR: Byte = 0x0D
        private const val LF: Byte = 0x0A
        private const val LAST: Byte = 0x11

        private val Byte.u get() = toInt() and 0xff

        /** The XOR of the bytes from index 2 up to [end]. */
        private fun check(frame: ByteArray, end: Int): Byte = (2 until end).fold(0) { x, i -> x xor frame[i].u }.toByte()

        fun reply(type: String, payload: ByteArray): ByteArray {
            val frame = "\$\$$type".toByteArray(Charsets.US_ASCII) + byteArrayOf(0, payload.size.toByte()) + payload
            return frame + byteArrayOf(check(frame, frame.size), CR, LF)
        }

        /** CRC-32 with the reflected polynomial and no inversion, continued from [crc] (the app chains its blocks). */
        fun crc32(data: ByteArray, crc: Long): Long {
            var v = crc
            for (b in data) {
                v = v xor b.u.toLong()
                repeat(8) { v = if (v and 1L != 0L) (v ushr 1) xor 0xEDB88320L else v ushr 1 }
            }
            return v and 0xffffffffL
        }
    }
}
