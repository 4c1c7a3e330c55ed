/*
 * Lists and deletes files in a subfolder of the app's external Documents directory and publishes
 * the results through two replaying shared flows. setDirectory records the current subfolder and
 * reloads its listing, and the delete methods act on that remembered subfolder.
 * getFilesInDirectory and deleteFiles push a name-sorted snapshot to the listing flow, while
 * deleteFile only reports the removed item on its own flow.
 */
package com.dorreza.pigostatic.data.repository

import android.app.Application
import android.os.Environment
import androidx.core.content.FileProvider
import com.dorreza.pigostatic.data.models.files.FileItem
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class FilesRepository @Inject constructor(private val application: Application) {

    /**
     * replay = 1 gives a late collector the most recent listing at once.
     */
    private val _filesFlow = MutableSharedFlow<List<FileItem>>(replay = 1)
    private val _fileDeleteFlow = MutableSharedFlow<FileItem>(replay = 1)

    fun observeFilesFlow(): MutableSharedFlow<List<FileItem>> = _filesFlow

    fun observeFileDelete(): MutableSharedFlow<FileItem> = _fileDeleteFlow

    /**
     * The delete methods use this subfolder until setDirectory changes it.
     */
    private var directory: String = "static"
    suspend fun setDirectory(directory: String) {
        this.directory = directory
        getFilesInDirectory(directory)
    }

    suspend fun deleteFile(fileItem: FileItem) {

        // Files are matched by name only. If none matches, nothing is deleted, but the item is
        // still emitted.
        getDirectory(directory)?.listFiles().let { files ->
            files?.firstOrNull { it.name == fileItem.name }?.delete()
        }
        _fileDeleteFlow.emit(fileItem)
    }

    suspend fun deleteFiles(fileItems: List<FileItem>) {

        for (f in fileItems) {
            getDirectory(directory)?.listFiles().let { files ->
                files?.firstOrNull { it.name == f.name }?.delete()
            }
        }

        // Re-lists once after all deletions, so observers receive a single updated snapshot.
        getFilesInDirectory(directory)
    }

    suspend fun getFilesInDirectory(directory: String) {
        withContext(Dispatchers.IO) {
            val tempFiles = arrayListOf<FileItem>()
            val dir = getDirectory(directory)

            // If the folder is missing, listFiles returns null and an empty list is emitted.
            dir?.listFiles()?.forEach {
                tempFiles.add(
                    FileItem(
                        it.name,
                        it.length(),
                        FileProvider.getUriForFile(
                            application.applicationContext,
                            "com.dorreza.test.fileprovider",
                            it
                        )
                    )
                )
            }

            // Sorting by name gives a stable order; for example, "b.txt" and "a.txt" are emitted
            // as a.txt, b.txt.
            val list = tempFiles.sortedBy { it.name }
            _filesFlow.emit(list)
        }
    }

    private fun getDirectory(directory: String): File? {
        return File(
            application.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            "/$directory/"
        )
    }
}
