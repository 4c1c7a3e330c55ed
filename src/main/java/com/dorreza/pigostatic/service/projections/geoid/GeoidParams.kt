/*
 * Reads the fixed 146-byte header of a binary height grid into this object's fields, then answers
 * point queries by bilinear interpolation over the grid values that follow the header. openFile
 * must succeed first: it sets isFile and the extent, spacing, row length and ascending flags that
 * getGeoidH depends on. parseFlags is called from openFile and uses bitSet to take the lat/lon
 * ascending bits from the flag bytes. Each getGeoidH call opens its own RandomAccessFile on the
 * stored file, reads four 4-byte little-endian floats around the point and closes it again.
 */
package com.dorreza.pigostatic.service.projections.geoid

import com.dorreza.pigostatic.service.ext.bytesToDouble
import com.dorreza.pigostatic.service.ext.bytesToInt
import com.dorreza.pigostatic.service.ext.bytesToLong
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import kotlin.math.floor

class GeoidParams {

    var use: Boolean = false
    var file: File? = null
    var isFile: Boolean = false
    var raf: RandomAccessFile? = null
    var version: Int? = null
    var name: String? = null
    var latMin: Double = 0.0
    var latMax: Double = 0.0
    var lonMin: Double = 0.0
    var lonMax: Double = 0.0
    var latInterval: Double = 0.0
    var lonInterval: Double = 0.0
    /**
     * Number of points along each axis; lonGridSize is used as the length of one latitude row when
     * computing byte offsets.
     */
    var latGridSize: Long = 0
    var lonGridSize: Long = 0
    var latAscending: Boolean = true
    var lonAscending: Boolean = true
    var gridScalar: Double = 0.0

    /**
     * Returns false if the file is missing, unreadable, shorter than the header or without the
     * grid header text, and otherwise returns the flag result.
     */
    fun openFile(filePath: String): Boolean {

        file = File(filePath)

        if ((file?.exists() == true) && (file?.canRead() == true)) {
            isFile = true
            var inputStream: FileInputStream? = file?.let { FileInputStream(it) }
            // The header is exactly 146 bytes, and getGeoidH treats offset 146 as the first grid
            // value.
            var ggfFile: ByteArray = ByteArray(146)
            val readCount: Int = inputStream?.read(ggfFile, 0, 146) ?: -1
            inputStream?.close()
            if (readCount < 146) {
                isFile = false
                return false
            }
            // The header text occupies bytes 2 to 14, which is the first 13 bytes of this 15-byte
            // slice.
            var textCheck = ggfFile.sliceArray(IntRange(2, 16))
            if (!textCheck.copyOfRange(0, 13).contentEquals("TNL GRID FILE".toByteArray())) {
                isFile = false
                return false
            }
            // IntRange is inclusive at both ends, so each slice here spans one byte more than the
            // count passed to the conversion helper.
            version = ggfFile.slice(IntRange(0, 2)).bytesToInt(0, 2)
            name = ggfFile.sliceArray(IntRange(16, 48)).decodeToString()
            latMin = ggfFile.slice(IntRange(48, 56)).bytesToDouble(0, 8)
            latMax = ggfFile.slice(IntRange(56, 64)).bytesToDouble(0, 8)
            lonMin = ggfFile.slice(IntRange(64, 72)).bytesToDouble(0, 8)
            lonMax = ggfFile.slice(IntRange(72, 80)).bytesToDouble(0, 8)
            latInterval = ggfFile.slice(IntRange(80, 88)).bytesToDouble(0, 8)
            lonInterval = ggfFile.slice(IntRange(88, 96)).bytesToDouble(0, 8)
            latGridSize = ggfFile.slice(IntRange(96, 100)).bytesToLong(0, 4)
            lonGridSize = ggfFile.slice(IntRange(100, 104)).bytesToLong(0, 4)

            gridScalar = ggfFile.slice(IntRange(128, 136)).bytesToDouble(0, 8)
            val dimension: Int = ggfFile.slice(IntRange(136, 138)).bytesToInt(0, 2)
            val flag: GeodFlags = parseFlags(ggfFile.sliceArray(IntRange(138, 145)))
            return flag.valid
        } else {
            isFile = false
            return false
        }
    }


    /**
     * Receives header bytes 138 to 145, so index 4 is header byte 142 and index 5 is header byte
     * 143.
     */
    fun parseFlags(byteArray: ByteArray): GeodFlags {

        // only the ascending flags are used; the other bits are read but ignored
        bitSet(byteArray[0], 0)
        bitSet(byteArray[0], 1)
        bitSet(byteArray[0], 2)
        bitSet(byteArray[0], 3)
        bitSet(byteArray[0], 4)
        bitSet(byteArray[0], 5)
        bitSet(byteArray[0], 6)
        bitSet(byteArray[0], 7)
        bitSet(byteArray[1], 0)
        bitSet(byteArray[1], 1)
        bitSet(byteArray[1], 2)
        bitSet(byteArray[1], 3)
        bitSet(byteArray[1], 4)
        bitSet(byteArray[1], 5)
        bitSet(byteArray[1], 6)
        byteArray[2]
        bitSet(byteArray[2], 0)
        bitSet(byteArray[2], 1)
        bitSet(byteArray[2], 2)
        bitSet(byteArray[2], 3)
        bitSet(byteArray[2], 4)
        bitSet(byteArray[2], 5)
        byteArray[3]
        bitSet(byteArray[3], 0)
        bitSet(byteArray[3], 1)
        bitSet(byteArray[3], 2)
        bitSet(byteArray[3], 3)
        bitSet(byteArray[3], 4)
        bitSet(byteArray[3], 5)
        // Bit 0 of each of these bytes marks whether that axis's stored rows or columns run from
        // the minimum upward.
        latAscending = bitSet(byteArray[4], 0)
        bitSet(byteArray[4], 1)
        lonAscending = bitSet(byteArray[5], 0)
        bitSet(byteArray[5], 1)
        return GeodFlags(true, "", 0)
    }


    /**
     * Returns 0.0 when openFile has not succeeded, when the file cannot be reopened, or when the
     * point lies outside the grid's lat/lon bounds.
     */
    fun getGeoidH(lat: Double, lon: Double): Double {

        if (!isFile) return 0.0
        raf = RandomAccessFile(file!!, "r")
        var startTime = System.currentTimeMillis()

        // location outside of the grid area gives 0
        if (raf == null) return 0.0
        if ((lat > latMax) || (lat < latMin)) {
            raf?.close()
            return 0.0
        }
        if ((lon > lonMax) || (lon < lonMin)) {
            raf?.close()
            return 0.0
        }

        // The cell is counted from whichever edge the data starts at, e.g. latMin 30, interval
        // 0.5, ascending, lat 31.3 gives floor(2.6) = 2.
        var latIndex: Int =
            if (!latAscending) floor((latMax - lat) / latInterval).toInt() else floor((lat - latMin) / latInterval).toInt()
        var lonIndex: Int =
            if (!lonAscending) floor((lonMax - lon) / lonInterval).toInt() else floor((lon - lonMin) / lonInterval).toInt()


        // get pointers for points in grid array
        var valLUInd: Long =
            146 + ((latIndex + 1) * lonGridSize * 4) + (lonIndex * 4) // left upper
        // Each value is 4 bytes and rows are lonGridSize values long, e.g. lonGridSize 100,
        // latIndex 2, lonIndex 3 gives lower-left 146 + 800 + 12 = 958 and upper-left 1358.
        var valLDInd: Long = 146 + ((latIndex) * lonGridSize * 4) + (lonIndex * 4) // left lower
        var valRUInd: Long =
            146 + ((latIndex + 1) * lonGridSize * 4) + ((lonIndex + 1) * 4) // right upper
        var valRDInd: Long = 146 + ((latIndex) * lonGridSize * 4) + ((lonIndex + 1) * 4)  // right lower
        var tmp: Long

        // When lat is descending, row latIndex lies above row latIndex + 1, so the upper and lower
        // offsets are swapped.
        if (!latAscending && lonAscending) {
            tmp = valLDInd
            valLDInd = valLUInd
            valLUInd = tmp
            tmp = valRDInd
            valRDInd = valRUInd
            valRUInd = tmp
        } else if (latAscending && !lonAscending) {
            var tmp = valLDInd
            valLDInd = valRDInd
            valRDInd = tmp
            tmp = valLUInd
            valLUInd = valRUInd
            valRUInd = tmp
        } else if (!latAscending && !lonAscending) {
            tmp = valRUInd
            valRUInd = valLDInd
            valLDInd = tmp
            tmp = valLUInd
            valLUInd = valRDInd
            valRDInd = tmp
        }

        var valLU: Float
        var valRU: Float
        var valLD: Float
        var valRD: Float


        var bytes = ByteArray(4)
        raf?.seek(valLUInd)
        raf?.read(bytes, 0, 4)
        // ByteBuffer reads big-endian by default, so reversing the four bytes first decodes a
        // little-endian float from the file.
        valLU = ByteBuffer.wrap(bytes.reversedArray()).getFloat()
        raf?.seek(valRUInd)
        raf?.read(bytes, 0, 4)
        valRU = ByteBuffer.wrap(bytes.reversedArray()).getFloat()
        raf?.seek(valLDInd)
        raf?.read(bytes, 0, 4)
        valLD = ByteBuffer.wrap(bytes.reversedArray()).getFloat()
        raf?.seek(valRDInd)
        raf?.read(bytes, 0, 4)
        valRD = ByteBuffer.wrap(bytes.reversedArray()).getFloat()


        // These are the cell edge coordinates matching the corner values; for descending axes they
        // are measured down from the maximum so that Up stays the larger value.
        var latUpVal: Double = latMin + (latIndex + 1) * latInterval
        var latDownVal: Double = latMin + (latIndex) * latInterval
        if (!latAscending) {
            latUpVal = latMax - (latIndex) * latInterval
            latDownVal = latMax - (latIndex + 1) * latInterval
        }
        var lonUpVal: Double = lonMin + (lonIndex + 1) * lonInterval
        var lonDownVal: Double = lonMin + (lonIndex) * lonInterval
        if (!lonAscending) {
            lonUpVal = lonMax - (lonIndex) * lonInterval
            lonDownVal = lonMax - (lonIndex + 1) * lonInterval
        }

        // bilinear interpolation between the four surrounding grid points
        var fReplz: Double = valLU + (lon - lonDownVal) * (valRU - valLU) / (lonUpVal - lonDownVal)
        var lReplz: Double = valLD + (lon - lonDownVal) * (valRD - valLD) / (lonUpVal - lonDownVal)
        // The final step interpolates between the two row results along latitude, going from the
        // upper edge toward the lower edge.
        var ret: Double =
            fReplz + (lat - latUpVal) * (lReplz - fReplz) / (latDownVal - latUpVal)
        raf?.close()
        return ret
    }

    /**
     * For example, b = 0x05 and bit 2 give testBit 4, and 5 and 4 is nonzero, so the result is
     * true.
     */
    fun bitSet(b: Byte, bit: Int): Boolean {
        var testBit = 1 shl bit
        return ((b.toInt() and testBit) != 0)
    }
}
