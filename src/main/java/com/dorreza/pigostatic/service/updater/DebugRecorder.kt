/*
 * Creates a debug dump file on a background IO coroutine and keeps its output stream so it can be
 * closed later. openFile returns a Job, and file and fos are set only once that Job finishes.
 * Callers must join it before relying on them, and close does nothing while fos is still null.
 */
package com.dorreza.pigostatic.service.updater

import android.content.Context
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DebugRecorder @Inject constructor(@ApplicationContext private val context: Context) {
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    var file: File? = null
    var fos: FileOutputStream? = null

    fun openFile(): Job = coroutineScope.launch {
        try {
            val rootDir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "/debug/").apply {
                if (!exists())
                    mkdir()
            }
            // The name is the current time in milliseconds, so each call opens a new file rather
            // than appending to an old one.
            file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "/debug/${Date().time}.de")
            file?.createNewFile()
            fos = FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Writing is currently disabled; the launched job does nothing.
    fun write(byteArray: ByteArray): Job = coroutineScope.launch {
    }

    @Throws(IOException::class)
    fun close() {
        fos?.close()
    }
}
