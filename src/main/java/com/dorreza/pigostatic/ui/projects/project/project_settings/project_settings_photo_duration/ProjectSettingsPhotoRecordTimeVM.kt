/*
 * Reads and writes the photo record duration through SettingsRepository for the dialog. It exposes
 * one flow for the loaded value and one for a successful save. The dialog calls setup to fill its
 * field and calls setTime to store a new value.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProjectSettingsPhotoRecordTimeVM @Inject constructor(private val settingsRepository: SettingsRepository)
    : ViewModel() {

    val pointPhotoRecordTimeFlow: MutableSharedFlow<Int> = createStateFlow<Int>()
    val onSuccessFlow: MutableSharedFlow<Int> = createStateFlow<Int>()

    fun setup() {
        // Runs on the caller's thread, which is the main thread when called from the dialog.
        val photoRecordSettings = settingsRepository.getSurveyPhotoAfterRecordSettings()
        pointPhotoRecordTimeFlow.tryEmit(photoRecordSettings.durationInSeconds)
    }

    /**
     * The write runs on the IO dispatcher inside viewModelScope. Success is emitted only after
     * setPhotoAfterRecordDuration returns; if that call throws, nothing is emitted and the dialog
     * stays open.
     */
    fun setTime(seconds: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        settingsRepository.setPhotoAfterRecordDuration(seconds)
        onSuccessFlow.tryEmit(seconds)
    }
}
