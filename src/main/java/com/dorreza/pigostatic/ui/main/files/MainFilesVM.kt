/*
 * Holds the state of the file list screen. A working mode is turned into a directory name that the
 * repository switches to, and the repository's file list and deletion events are exposed as
 * LiveData. The files the user picks are kept in tempItems: addItem adds or removes one at a time,
 * and each change is sent on tempItemsFlow, while editFlow reports whether edit mode is on.
 * deleteFile sends the whole selection to the repository for deletion, then calls clearTemp, which
 * empties the selection and turns edit mode off.
 */
package com.dorreza.pigostatic.ui.main.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.files.FileItem
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.repository.FilesRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainFilesVM @Inject constructor(
    private val filesRepository: FilesRepository
) : ViewModel() {

    val modes: List<WorkingMode> = listOf(WorkingMode.STATIC, WorkingMode.KINEMATIC)
    var editMode = false
    val filesData: LiveData<List<FileItem>> = filesRepository.observeFilesFlow().asLiveData()
    val fileDeleteData: LiveData<FileItem> = filesRepository.observeFileDelete().asLiveData()
    val tempItemsFlow: MutableSharedFlow<List<FileItem>> = createStateFlow<List<FileItem>>()
    val editFlow: MutableSharedFlow<Boolean> = createStateFlow<Boolean>()
    var tempItems: MutableList<FileItem> = mutableListOf<FileItem>()

    fun setCurrentMode(mode: WorkingMode): Job = viewModelScope.launch {
        var directory = when (mode) {
            WorkingMode.STATIC -> "static"
            WorkingMode.KINEMATIC -> "kinematics"
            else -> ""
        }
        filesRepository.setDirectory(directory)
    }

    /**
     * The value is a position in modes, so 0 selects STATIC and 1 selects KINEMATIC; null changes
     * nothing, and an index outside modes goes to the else branch.
     */
    fun setCurrentMode(mode: Int?): Job = viewModelScope.launch {
        if (mode == null) return@launch
        val currentMode = modes.getOrNull(mode)
        val directory = when (currentMode) {
            WorkingMode.STATIC -> "static"
            WorkingMode.KINEMATIC -> "kinematics"
            else -> ""
        }
        filesRepository.setDirectory(directory)
    }

    fun deleteFile(): Job = viewModelScope.launch {
        filesRepository.deleteFiles(tempItems)
        clearTemp()
    }

    fun addItem(fileItem: FileItem) {
        if(tempItems.contains(fileItem)) {
            tempItems.remove(fileItem)
        } else {
            tempItems.add(fileItem)
        }
        // When the last selected item is removed, edit mode ends instead of an empty selection
        // being sent.
        if(tempItems.size == 0) {
            editFlow.tryEmit(false)
            clearTemp()
            return
        }
        tempItemsFlow.tryEmit(tempItems)
    }

    fun clearTemp() {
        tempItems.clear()
        tempItemsFlow.tryEmit(emptyList())
        editMode = false
        editFlow.tryEmit(false)
    }

}
