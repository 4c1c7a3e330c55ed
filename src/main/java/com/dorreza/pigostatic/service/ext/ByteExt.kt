/*
 * Little-endian decoding helpers that turn a run of bytes in a List<Byte> or ByteArray into Int,
 * Long, Double or Float values, plus a big-endian UInt encoder and a byte-pattern search. Each
 * decoder reads `length` bytes from `startPosition`, with the first byte as least significant, so
 * the caller picks the field width. Bytes are masked to 0..255 before shifting so negative bytes
 * do not set upper bits.
 */
package com.dorreza.pigostatic.service.ext

import java.nio.ByteBuffer
import java.nio.ByteOrder

// Reads `length` bytes starting at `startPosition` as a little-endian unsigned value.
fun List<Byte>.bytesToInt(startPosition: Int, length: Int): Int {
    var result = 0
    for (i in 0 until length) {
        // For example, bytes [0x34, 0x12] read with startPosition 0 and length 2 give 0x1234.
        result = result or (get(i + startPosition).toUnsignedInt() shl (i * 8))
    }
    return result
}

fun ByteArray.bytesToInt(startPosition: Int, length: Int): Int {
    var result = 0
    for (i in 0 until length) {
        result = result or (get(i + startPosition).toUnsignedInt() shl (i * 8))
    }
    return result
}

/**
 * The byte order is reversed: the last byte of the range is least significant, so [0x12, 0x34]
 * gives 0x1234.
 */
fun List<Byte>.bytesToIntReverse(startPosition: Int, length: Int): Int {
    var result = 0
    for (i in length - 1 downTo 0) {
        result = result or (get(i + startPosition).toUnsignedInt() shl ((length - 1 - i) * 8))
    }

    return result
}

fun List<Byte>.bytesToUnsignedLong(startPosition: Int, length: Int): Long {
    var result = 0L
    for (i in 0 until length) {
        // Masking with 0xFF stops a negative byte from sign-extending across the upper bits of the
        // Long.
        result = result or ((get(i + startPosition).toLong() and 0xFF).toLong() shl (i * 8))
    }
    return result
}

fun ByteArray.bytesToUnsignedLong(startPosition: Int, length: Int): Long {
    var result = 0L
    for (i in 0 until length) {
        result = result or ((get(i + startPosition).toLong() and 0xFF).toLong() shl (i * 8))
    }
    return result
}

// The shift uses the offset from startPosition, not the absolute index.
fun List<Byte>.bytesToLong(startPosition: Int, length: Int): Long {
    var result = 0L
    for (i in startPosition until (startPosition + length)) {
        result = result or ((get(i).toLong() and 0xFF).toLong() shl ((i - startPosition) * 8))
    }
    return result
}

fun ByteArray.bytesToLong(startPosition: Int, length: Int): Long {
    var result = 0L
    for (i in startPosition until (startPosition + length)) {
        result = result or ((get(i).toLong() and 0xFF).toLong() shl ((i - startPosition) * 8))
    }
    return result
}

fun List<Byte>.bytesToDouble(startPosition: Int, length: Int): Double {
    // The range is copied into a new array; ByteBuffer then reads 8 bytes, so a length under 8
    // throws BufferUnderflowException.
    return ByteBuffer.wrap(subList(startPosition, startPosition + length).toByteArray())
        .order(ByteOrder.LITTLE_ENDIAN).double
}

fun List<Byte>.bytesToFloat(startPosition: Int, length: Int): Float {
    // A Float needs at least 4 bytes in the range.
    return ByteBuffer.wrap(subList(startPosition, startPosition + length).toByteArray())
        .order(ByteOrder.LITTLE_ENDIAN).float
}

fun List<Byte>.bytesToUshort(startPosition: Int, length: Int): Long {
    var result = 0L
    for (i in 0 until length) {
        val value = get(i + startPosition).toInt() and 0xff
        result = result or ((value shl (i * 8)).toLong())
    }
    return result
}

fun ByteArray.bytesToUshort(startPosition: Int, length: Int): Long {
    var result = 0L
    for (i in 0 until length) {
        val value = get(i + startPosition).toInt() and 0xff
        result = result or ((value shl (i * 8)).toLong())
    }
    return result
}


fun Byte.toUnsignedInt() = toInt() and 0xff

// Big-endian byte representation.
fun UInt.toByteArray(): ByteArray {
    return byteArrayOf(
        (this and 0xFF000000u shr 24).toByte(),
        (this and 0x00FF0000u shr 16).toByte(),
        (this and 0x0000FF00u shr 8).toByte(),
        (this and 0x000000FFu shr 0).toByte()
    )
}

fun ByteArray.indexOf(pattern: ByteArray, fromIndex: Int = 0): Int {
    // An empty pattern matches at fromIndex itself.
    if (pattern.isEmpty()) return if (fromIndex <= size) fromIndex else -1
    if (fromIndex < 0) return -1

    // When the pattern is longer than the bytes left after fromIndex, this range is empty and the
    // search returns -1.
    for (start in fromIndex..(size - pattern.size)) {
        if (pattern.indices.all { this[start + it] == pattern[it] }) return start
    }

    return -1
}
