/*
 * Records a kinematics data stream to a .cnb file under the app's external Documents directory and
 * reports progress through a replaying status flow. createFile must run first: it opens the
 * stream, resets the byte counter and start time, and emits a RECORDING status. Each writeToFile
 * call appends bytes, updates the count and emits again, and close emits a final STOPPED status
 * carrying the same file name and totals.
 */
package com.dorreza.pigostatic.service.kinematics

import android.app.Application
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KinematicsFileWriter @Inject constructor(
    private val application: Application
) {

    private var currentFile: File? = null
    private var fileOutputStream: FileOutputStream? = null
    private var bytesWritten: Long = 0
    private var startTime: Long = 0

    /**
     * With replay 1, a new collector immediately receives the latest status.
     */
    private val _statusFlow = MutableSharedFlow<KinematicManager.KinematicRecordStatus>(replay = 1)

    val statusFlow: SharedFlow<KinematicManager.KinematicRecordStatus> = _statusFlow.asSharedFlow()

    fun createFile(gpsTime: Double): File? {
        currentFile = File(
            application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            "/kinematics/test_${getTimeStamp(gpsTime)}.cnb"
        )
        Log.d("FILE_DEBUG", "DATA $currentFile")

        // The directory is created before the file because createNewFile cannot create missing
        // parent directories.
        val kinematicsDirectory = File(application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "/kinematics")
        if (!kinematicsDirectory.exists()) {
            kinematicsDirectory.mkdir()
        }

        if (currentFile?.exists() == false) {
            currentFile?.createNewFile()
        }

        // Opened without append, so an existing file with the same timestamp is overwritten.
        fileOutputStream = FileOutputStream(currentFile)

        bytesWritten = 0
        startTime = System.currentTimeMillis()

        emitStatus()

        return currentFile
    }

    fun writeToFile(data: ByteArray) {
        // This does nothing until createFile has opened a stream.
        fileOutputStream?.apply {
            write(data)
            Log.d("WRITER_DEBUG", "WRITE ${data.size} bytes")
            bytesWritten += data.size.toLong()
            emitStatus()

        }
    }

    fun close() {
        fileOutputStream?.close()
        // currentFile is kept, so the STOPPED status still carries the file name and final byte
        // count.
        emitStatus(isFinal = true)
    }

    private fun getTimeStamp(time: Double): String {
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date()
        // Fractional seconds are dropped; for example, a time of 0.0 formats as 19700101000000.
        date.time = time.toLong() * 1000
        return dateFormat.format(date)
    }

    private fun emitStatus(isFinal: Boolean = false) {
        // Nothing is emitted before a file exists; the duration is integer-divided, so 2500 ms
        // reports 2 seconds.
        currentFile?.let { file ->
            val duration = System.currentTimeMillis() - startTime
            _statusFlow.tryEmit(
                KinematicManager.KinematicRecordStatus(
                    state = if (isFinal) KinematicManager.KinematicRecordState.STOPPED else KinematicManager.KinematicRecordState.RECORDING,
                    fileName = file.name,
                    bytesWritten = bytesWritten,
                    durationSeconds = duration / 1000
                )
            )
        }
    }

}
