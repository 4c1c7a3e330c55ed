/*
 * Records raw bytes into a timestamped .cnb file under the app's external Documents/static folder
 * and publishes its progress. createFile opens the streams and resets the counters, writeToFile
 * appends through a 128 KB buffer, and close flushes and closes with a final STOPPED status. Each
 * create and write emits a RECORDING status, and writes made before the first createFile are
 * ignored.
 */
package com.dorreza.pigostatic.service.statics

import android.app.Application
import android.os.Environment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StaticFileWriter @Inject constructor(
    private val application: Application
) {
    private var fileOutputStream: FileOutputStream? = null
    private var bufferedOutputStream: BufferedOutputStream? = null
    private var currentFile: File? = null
    private var bytesWritten: Long = 0
    private var startTime: Long = 0

    /**
     * With replay = 1, a late collector gets the latest status at once.
     */
    private val _statusFlow = MutableSharedFlow<StaticManager.StaticRecordStatus>(replay = 1)
    val statusFlow = _statusFlow.asSharedFlow()

    fun createFile(gpsTime: Double): File {
        // The name carries gpsTime in UTC to the second, so two files created within the same
        // second get the same name.
        val file = File(application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "/static/test_${getTimeStamp(gpsTime)}.cnb")
        currentFile = file

        // The folder must exist before createNewFile below, because that call needs the parent
        // directory.
        val folder = File(application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "/static")
        if (!folder.exists()) {
            folder.mkdir()
        }

        if (!file.exists()) {
            file.createNewFile()
        }

        // The stream opens without append, so it truncates any existing file with this name.
        fileOutputStream = FileOutputStream(file)
        bufferedOutputStream = BufferedOutputStream(fileOutputStream, 1024 * 128)
        bytesWritten = 0
        startTime = System.currentTimeMillis()

        emitStatus(false)
        return file
    }

    fun writeToFile(data: ByteArray) {
        if (fileOutputStream == null) {
            return
        }

        bufferedOutputStream?.write(data)
        // This counts bytes handed to the buffer, which may not yet be on disk.
        bytesWritten += data.size
        emitStatus(false)
    }

    fun flush() {
        bufferedOutputStream?.flush()
    }

    fun close() {
        bufferedOutputStream?.flush()
        fileOutputStream?.close()
        emitStatus(true)
    }

    private fun getTimeStamp(time: Double): String {
        return SimpleDateFormat("yyyyMMddHHmmss").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.let { sdf ->
            sdf.format(Date().apply { setTime(time.toLong() * 1000) })
        }
    }

    // Duration is reported in whole seconds since the file was created
    private fun emitStatus(isFinal: Boolean) {
        // Nothing is emitted until createFile has set currentFile. durationSeconds uses integer
        // division, so 2999 ms reports 2.
        currentFile?.also { file ->
            val duration = System.currentTimeMillis() - startTime
            _statusFlow.tryEmit(
                StaticManager.StaticRecordStatus(
                    state = if (isFinal) StaticManager.StaticRecordState.STOPPED else StaticManager.StaticRecordState.RECORDING,
                    fileName = file.name,
                    bytesWritten = bytesWritten,
                    durationSeconds = duration / 1000
                )
            )
        }
    }
}
