/*
 * Sends a firmware file from the app's external Downloads/fw folder to a device through
 * PiGoManager in 142-byte frames, and reports progress and outcome on two shared flows. update()
 * runs the steps in order: it sets the link speed, sends text setup commands, and repeats a
 * handshake frame until the device echoes its leading bytes. It then sends each 128-byte chunk in
 * its own frame with a running CRC32 from ComNavTools, and ends with a closing frame that carries
 * that CRC. write() sends one frame and turns the reply into a status code that drives the resend
 * loops. After FINAL is emitted, handleScReceiving() waits for the device's closing report. stop()
 * clears the shared isRunning flag, which ends the run at the next check in the handshake loop or
 * before the next chunk.
 */
package com.dorreza.pigostatic.service.updater

import android.content.Context
import android.os.Environment
import com.dorreza.pigostatic.base.Logger
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import com.dorreza.pigostatic.service.device.PiGoManager
import com.dorreza.pigostatic.service.ext.indexOf
import com.dorreza.pigostatic.service.ext.toByteArray
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Locale
import kotlin.experimental.xor
import kotlin.io.readBytes
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * progressFlow receives percentages from 0 to 100, and resultFlow receives ERROR, FINAL and
 * SUCCESS. piGoManager may be null, and then every device call below yields null through the safe
 * calls.
 */
class K803Updater(
    private val context: Context,
    private val piGoManager: PiGoManager?,
    private val debugRecorder: DebugRecorder,
    private val progressFlow: MutableSharedFlow<Int>,
    private val resultFlow: MutableSharedFlow<FwUpdaterResultState>
) {

    /**
     * update() sets this to true when it starts. stop() clears it, and update() clears it on ERROR
     * or on a normal end. The handshake loop and the chunk loop read it to abandon the run.
     */
    var isRunning: Boolean = false
    private val comNavTools = ComNavTools()

    fun stop() {
        isRunning = false
    }

    suspend fun update(fwItem: UpdateFwItem) {
        isRunning = true
        debugRecorder.openFile()
        progressFlow.tryEmit(0)

        // The handshake frame is sent until the device answers. Its first four bytes equal the
        // `sequence` searched for in the reply below.
        val command =
            byteArrayOf(
                0x24.toByte(),
                0x24.toByte(),
                0x53.toByte(),
                0x53.toByte(),
                0x18.toByte(),
                0x02.toByte(),
                0x31.toByte(),
                0x36.toByte(),
                0x1d.toByte(),
                0x0d.toByte(),
                0x0a.toByte()
            )
        // This frame is sent after the handshake. Its first four bytes equal the `sequence`
        // searched for in that loop's reply.
        val commandAA = byteArrayOf(
            0x24.toByte(),
            0x24.toByte(),
            0x41.toByte(),
            0x54.toByte(),
            0x18.toByte(),
            0x00.toByte(),
            0x0d.toByte(),
            0x0d.toByte(),
            0x0a.toByte()
        )

        // The replies to the speed change and these text commands are not inspected, and there is
        // a 100 ms gap between commands. The reset is sent last, just before the handshake polling
        // starts.
        piGoManager?.setSpeed(115200)
        piGoManager?.readCommand("interfacemode compass compass on\r\n")
        delay(100)
        piGoManager?.readCommand("unlogall\r\n")
        delay(100)
        piGoManager?.readCommand("com com1 115200\r\ncom com2 115200\ncom com3 115200\n")
        delay(100)
        piGoManager?.readCommand("reset\r\n")

        var dong = true
        // There is no attempt limit here, but the loop ends once stop() is called. A null reply
        // is retried after the same 50 ms delay.
        while (dong) {
            // Apart from a matching reply, stop() is the only way out of this loop.
            if (!isRunning) return
            val response = piGoManager?.readSSCommand(command)
            val hexString = response?.joinToString(separator = " ") { byte ->
                String.format(Locale.US, "%02x", byte)
            }
            val sequence = byteArrayOf(
                0x24.toByte(),
                0x24.toByte(),
                0x53.toByte(),
                0x53.toByte()
            )
            if (response == null) {
                delay(50)
                continue
            }
            if (response.indexOf(sequence) != -1) {
                if (response.isEmpty()) return
                dong = false
                continue
            }
            delay(50)
        }

        // This loop makes at most 16 tries and ends early on a null reply or on a reply containing
        // the sequence. Its outcome is not reported, so the upload starts either way.
        for (i in 0..15) {
            val chuck = piGoManager?.readATCommand(commandAA)
            val hexStringAA = chuck?.joinToString { byte ->
                String.format(Locale.US, "%02x ", byte)
            }
            val sequence = byteArrayOf(
                0x24.toByte(),
                0x24.toByte(),
                0x41.toByte(),
                0x54.toByte()
            )
            if (chuck == null || chuck.indexOf(sequence) != -1) {
                break
            }
        }

        // If no file matches the name, the update emits ERROR and returns.
        val inputStream = openFile(fwItem) ?: run {
            resultFlow.tryEmit(FwUpdaterResultState.ERROR)
            isRunning = false
            return
        }
        // The whole file is read into memory, and use closes the stream even if reading throws.
        val dataList = inputStream.use { it.readBytes() }
        var bytesProcessed = 0

        // Frame layout: bytes 0–7 are the header, 8–10 the block position, 11–138 up to 128 data
        // bytes, 139 an XOR check byte, and 140–141 CR LF. The same array is reused for every
        // frame, so bytes left from the previous chunk stay in place unless they are overwritten.
        val headBlockFrame = ByteArray(142)
        (0..141).forEach { i ->
            // заполняем массив нулями
            headBlockFrame[i] = 0x00.toByte()
        }

        // заполняем первые 8 байт
        headBlockFrame[0] = 0x24.toByte()
        headBlockFrame[1] = 0x24.toByte()
        headBlockFrame[2] = 0x53.toByte()
        headBlockFrame[3] = 0x58.toByte()
        headBlockFrame[4] = 0x15.toByte()
        headBlockFrame[5] = 0x85.toByte()
        headBlockFrame[6] = 0x01.toByte()
        headBlockFrame[7] = 0x00.toByte()

        // заполняем последние 2 байта
        headBlockFrame[140] = 0x0D.toByte()
        headBlockFrame[141] = 0x0A.toByte()

        var counter = 0

        // Together these hold the byte offset of the next chunk: blockNumLittle is offset / 256
        // and blockNumSmall is offset % 256.
        var blockNumLittle = 0
        var blockNumSmall = 0

        // CRC считается по цепочке, от блока к блоку
        var crcReturn: UInt = 0u

        // windowed(128, 128, partial = true) splits the file into consecutive 128-byte chunks,
        // with a shorter last chunk. A 300-byte file gives chunks of 128, 128 and 44 bytes.
        dataList
            .asSequence()
            .windowed(128, 128, true) {
                it.toByteArray()
            }
            .let { tempData ->
                tempData.forEach { sourceBuffer ->
                    if (!isRunning) return
                    val bytesCal = sourceBuffer.size
                    // For a 300-byte file, progress reports 42, 85 and 100 after the three chunks,
                    // because toInt() truncates the float percentage.
                    bytesProcessed += bytesCal

                    // заполняеи исходныи данными
                    sourceBuffer.forEachIndexed { index, byte ->
                        headBlockFrame[index + 11] = byte
                    }

                    // обновляем прогресс
                    progressFlow.tryEmit(((bytesProcessed.toFloat() / dataList.size) * 100).toInt())

                    // дополняем последнии блок до 128 байт, если это нужно
                    crcReturn = if (sourceBuffer.size < 128) {
                        // For a short last chunk, the CRC covers the second-to-last chunk with its
                        // leading bytes overwritten. This equals frame bytes 11–138, which still
                        // hold the previous chunk's tail. With a 44-byte last chunk, bytes 44–127
                        // come from the previous chunk.
                        val modifiedBuffer = tempData.toList()[tempData.toList().lastIndex - 1].toMutableList()

                        sourceBuffer.forEachIndexed { index, byte ->
                            modifiedBuffer[index] = byte
                        }

                        // The CRC from the previous chunk is passed in, so crcReturn ends as one
                        // CRC over all chunks in order.
                        comNavTools.crc32Calc(modifiedBuffer.toByteArray(), 128, crcReturn)
                    } else {
                        comNavTools.crc32Calc(sourceBuffer, 128, crcReturn)
                    }
                    // Bytes 8 and 9 both take the low byte of blockNumLittle, and byte 10 takes
                    // blockNumSmall. toByte() keeps only the low 8 bits.
                    headBlockFrame[8] = blockNumLittle.toByte()
                    headBlockFrame[9] = blockNumLittle.toByte()
                    headBlockFrame[10] = blockNumSmall.toByte()

                    // Byte 139 is reset before bytes 2–138 are XOR-ed into it, so the check byte
                    // never includes its own old value.
                    headBlockFrame[139] = 0

                    (2..138).forEach {
                        headBlockFrame[139] = headBlockFrame[139] xor headBlockFrame[it]
                    }
                    var value = write(headBlockFrame)

                    // Any negative status enters the resend loop, and 0 moves on to the next
                    // chunk.
                    if (value < 0) {
                        counter = 0
                        // Only -4, -1, -3 and -2 cause a resend. Any other negative value just counts
                        // up until counter passes 20, and then the update ends with ERROR.
                        retry@ while (true) {
                            delay(5)

                            // Each matching check resends and updates value. One pass can
                            // therefore send more than once when a resend returns another negative
                            // code, for example -4 and then -1.
                            if (value == -4) {
                                // NAK, процесс повторяется
                                value = write(headBlockFrame)
                            }

                            if (value == -0x1) {
                                // теоретически неинициализированный модуль обновления. повторная отправка
                                value = write(headBlockFrame)
                            }

                            if (value == -0x3 || value == -0x2) {
                                // получен невалидный ответ, перепосылаем
                                value = write(headBlockFrame)
                            }

                            if (value >= 200) {
                                // получен ответ об ошибке, повторная отправка
                                value = write(headBlockFrame)
                            }

                            // counter is 21 after 21 failed passes, so the 22nd pass is the last
                            // one.
                            if (counter > 20) {
                                break@retry
                            }

                            if (value >= 0) {
                                break@retry
                            }

                            counter++
                        }

                        if (counter > 20) {
                            resultFlow.tryEmit(FwUpdaterResultState.ERROR)
                            isRunning = false
                            return
                        }
                    }

                    // This advances the offset by the chunk length and carries into
                    // blockNumLittle. For example, 128 + 128 gives a carry of 1 and leaves
                    // blockNumSmall at 0.
                    blockNumLittle += (blockNumSmall + bytesCal) / 256
                    blockNumSmall = (blockNumSmall + bytesCal) % 256
                }
            }

        // ставим признак, что это последний блок
        headBlockFrame[4] = 0x11.toByte()

        // выделяем массив из crcReturn
        val crcReturnArray = crcReturn.toByteArray()

        // The bytes that the toByteArray extension returns for crcReturn are written in reverse
        // order, starting at frame byte 11.
        crcReturnArray.reversed().forEachIndexed {
            index, byte -> headBlockFrame[index + 11] = byte
        }

        // заполняем оставшиеся ячейки данных нулями
        (4 until 128).forEach {
            // This clears data offsets 4–127, which are frame bytes 15–138, and keeps the CRC
            // bytes in front of them.
            headBlockFrame[it + 11] = 0x00
        }

        // The last frame carries the offset just past the final chunk. For a 300-byte file that is
        // 1 in bytes 8–9 and 44 in byte 10.
        headBlockFrame[8] = blockNumLittle.toByte()
        headBlockFrame[9] = blockNumLittle.toByte()
        headBlockFrame[10] = blockNumSmall.toByte()

        headBlockFrame[139] = 0

        (2..138).forEach {
            headBlockFrame[139] = headBlockFrame[139] xor headBlockFrame[it]
        }

        // Statuses 0, -2 and -4 skip the resend loop below and are all treated as done.
        val tempFinish = write(headBlockFrame)

        counter = 0

        var marker = tempFinish
        // The final frame is resent only on -1 or -3, once a second. If ERROR is emitted here,
        // the update ends without FINAL.
        while (marker == -1 || marker == -3) {
            marker = write(headBlockFrame)
            delay(1000)
            if (counter > 20) {
                resultFlow.tryEmit(FwUpdaterResultState.ERROR)
                isRunning = false
                return
            }
            counter++
        }

        // FINAL is emitted before the device's closing report is read, and handleScReceiving then
        // emits ERROR or SUCCESS.
        resultFlow.tryEmit(FwUpdaterResultState.FINAL)

        // update() ignores the Int result. If withTimeout expires, it throws
        // TimeoutCancellationException out of update().
        handleScReceiving()

        isRunning = false
    }


    /**
     * This polls readSCCommand until a reply of at least 10 bytes contains the four-byte marker.
     * It then checks the data from the marker onward with comnIsValid and checks byte 6 after the
     * marker.
     */
    suspend fun handleScReceiving(): Int {
        return withTimeout(20000) {
            var endLoop = 0
            var response = byteArrayOf()

            loop@ while (true) {
                if (!this.isActive) {
                    return@withTimeout 0
                }

                // A null reply becomes empty, fails the size test, and is polled again at once
                // with no delay.
                response = piGoManager?.readSCCommand() ?: byteArrayOf()

                var res = -1
                if (response.size >= 10) {
                    // The last start index is size - 4, so all four compared bytes are in range.
                    for (index in 0..response.size - 4) {
                        if ((response[index] == 0x24.toByte()) && (response[index + 1] == 0x24.toByte()) && (response[index + 2] == 0x53.toByte()) && (response[index + 3] == 0x43.toByte())) {
                            res = index
                            break
                        }
                    }
                }
                if (res != -1) {
                    endLoop = res
                    break@loop
                }
            }

            // response still holds the matching reply, and endLoop is where its marker starts.
            val resultRet = comNavTools.comnIsValid(response.copyOfRange(endLoop, response.size))
            // After emitting ERROR, the method returns a non-positive comnIsValid result
            // unchanged.
            if (resultRet <= 0) {
                resultFlow.tryEmit(FwUpdaterResultState.ERROR)
                Logger.d(TAG, "update sc cs bad")
                return@withTimeout resultRet
            }
            // Even when comnIsValid passes, the reply is rejected unless byte 6 after the marker
            // has this value.
            if (response[endLoop + 6] != 0x8e.toByte()) {
                resultFlow.tryEmit(FwUpdaterResultState.ERROR)
                Logger.d(TAG, "update sc module bad")
                return@withTimeout resultRet
            }

            //обновляем FW, ожидаем 2 секунды и выходим
            delay(2000)
            resultFlow.tryEmit(FwUpdaterResultState.SUCCESS)
            Logger.d(TAG, "update success")
            return@withTimeout resultRet
        }
    }

    /**
     * Status codes: -1 means no reply. -3 means a reply under 4 bytes or one without the marker.
     * -2 means fewer than 10 bytes from the marker, or comnIsValid ≤ 0. 0 means byte 6 after the
     * marker is 1, and -4 means any other value there.
     */
    suspend fun write(byteArray: ByteArray): Int {
        val paymentIngfo = piGoManager?.readSSwCommand(byteArray)
        val scSequence = byteArrayOf(
            0x24.toByte(),
            0x24.toByte(),
            0x53.toByte(),
            0x58.toByte()
        )

        if (paymentIngfo != null) {
            if (paymentIngfo.size < 4) {
                return -3
            }

            var start = -1
            // The i > size - 4 check keeps i + 3 in range. If there is no match by index size - 4,
            // the i == size - 4 check returns -3, so start is never -1 after the loop.
            for (i in paymentIngfo.indices) {
                if (i > paymentIngfo.size - 4) {
                    return -3
                }
                if (paymentIngfo[i] == scSequence[0] && paymentIngfo[i+1] == scSequence[1] && paymentIngfo[i+2] == scSequence[2] && paymentIngfo[i+3] == scSequence[3]) {
                    start = i
                    break
                }
                if (i == paymentIngfo.size - 4) {
                    return -3
                }
            }

            val originData = paymentIngfo.copyOfRange(start, paymentIngfo.size)
            // Requiring at least 10 bytes from the marker also keeps index start + 6 readable.
            if (originData.size < 10) {
                return -2
            }

            val ret = comNavTools.comnIsValid(originData)
            if (ret > 0) {
                return if (paymentIngfo[start + 6] == 1.toByte()) {
                    0
                } else {
                    -4
                }
            }
            return -2
        }
        return -1
    }

    /**
     * A null name is searched for as an empty string. No match gives null, and update() then emits
     * ERROR.
     */
    private fun openFile(fwUpdateItem: UpdateFwItem): InputStream? =
        getFile(fwUpdateItem.name ?: "")?.let { FileInputStream(it) }

    private fun getFile(name: String): File? {
        var result: File? = null
        // listFiles() returns null when the folder is missing, which gives no match.
        // return@forEach only ends the current lambda call, so the scan continues, but file names
        // within one folder are distinct.
        getDirectory(LOCAL_DIRECTORY).listFiles()?.forEach { file ->
            if (file.name == name) {
                result = file
                return@forEach
            }
        }
        return result
    }

    private fun getDirectory(directory: String): File {
        // This is the folder "fw" under the app-specific external Downloads directory.
        return File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/$directory/")
    }

    companion object {
        private const val LOCAL_DIRECTORY = "fw"
        private const val TAG = "FW_DEBUG"
    }

}
