/*
 * Lists the files of one subfolder of the app's external Documents directory, chosen by working
 * mode, and publishes them sorted by name on filesFlow. It also keeps a selection in tempItems,
 * which addItem toggles and which is mirrored on tempItemsFlow and editFlow. deleteFile removes
 * the selected files from the current folder by name, then clears the selection and reloads the
 * list. Without an init call, directory stays at "static".
 */
package com.dorreza.pigostatic.ui.files

import android.app.Application
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.files.FileItem
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FilesVM @Inject constructor(
    private val application: Application
) : ViewModel() {

    /**
     * replay = 1 keeps the latest list, so a collector that subscribes later still receives it at
     * once.
     */
    private val _filesFlow = MutableSharedFlow<List<FileItem>>(replay = 1)
    val filesFlow: SharedFlow<List<FileItem>> = _filesFlow.asSharedFlow()

    private val _fileDeleteFlow = MutableSharedFlow<FileItem>()
    val fileDeleteFlow: Flow<FileItem> = _fileDeleteFlow

    val tempItemsFlow = createStateFlow<List<FileItem>>()
    val editFlow = createStateFlow<Boolean>()
    var editMode: Boolean = false

    /**
     * Remembers the folder init chose, so deleteFile deletes from and reloads that same folder.
     */
    private var directory = "static"

    var tempItems: MutableList<FileItem> = mutableListOf()

    /**
     * Any other mode leaves the folder and the published list unchanged.
     */
    fun init(mode: WorkingMode) {
        if (mode == WorkingMode.STATIC) {
            directory = "static"
            getFilesInDirectory("static")
        }
        if (mode == WorkingMode.KINEMATIC) {
            directory = "kinematics"
            getFilesInDirectory("kinematics")
        }
    }

    fun deleteFile() {
        viewModelScope.launch {
            tempItems.forEach { file ->
                getDirectory(directory).listFiles()?.find { it.name == file.name }?.delete()
            }
            clearTemp()
            getFilesInDirectory(directory)
        }
    }

    private fun getFilesInDirectory(directory: String) {
        viewModelScope.launch {
            val tempFiles = mutableListOf<FileItem>()
            // listFiles returns null when the path is not a readable directory, so in that case an
            // empty list is emitted.
            getDirectory(directory).listFiles()?.forEach {
                tempFiles.add(
                    FileItem(
                        name = it.name,
                        length = it.length(),
                        uri = FileProvider.getUriForFile(
                            application,
                            "com.dorreza.test.fileprovider",
                            it
                        )
                    )
                )
            }
            // String ordering is case-sensitive, so for example "b.pos", "A.pos" and "a.pos" are
            // emitted as "A.pos", "a.pos", "b.pos".
            _filesFlow.emit(tempFiles.sortedBy { it.name })
        }
    }

    /**
     * Resolves to <external Documents>/<directory>, for example .../Documents/kinematics in
     * kinematic mode.
     */
    private fun getDirectory(directory: String) =
        File(
            application
                .applicationContext
                .getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            "/$directory/"
        )

    fun addItem(fileItem: FileItem) {
        // Toggles by FileItem equality, so adding an item that is already selected deselects it.
        if (tempItems.contains(fileItem)) {
            tempItems.remove(fileItem)
        } else {
            tempItems.add(fileItem)
        }
        // When the last item is deselected, the selection and edit mode are fully reset instead of
        // publishing an empty list.
        if (tempItems.size == 0) {
            editFlow.tryEmit(false)
            clearTemp()
        } else {
            tempItemsFlow.tryEmit(tempItems)
        }
    }

    /**
     * Clears the selection and edit mode, then pushes an empty list and false so observers leave
     * selection mode.
     */
    fun clearTemp() {
        tempItems.clear()
        tempItemsFlow.tryEmit(emptyList())
        editMode = false
        editFlow.tryEmit(false)
    }
}
