/*
 * Links the record-time dialog to SettingsRepository. setup() reads the stored point record time
 * on the calling thread and pushes it into a shared flow that the dialog observes. setTime()
 * writes a new value on the IO dispatcher.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_record_time

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectSettingsRecordTimeVM @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel(){

    val pointRecordTimeFlow: MutableSharedFlow<Int> = createStateFlow()

    fun setup() {
        val time = settingsRepository.getPointRecordTime()
        pointRecordTimeFlow.tryEmit(time)
    }

    /**
     * The write runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes. The returned Job lets a caller wait for it.
     */
    fun setTime(seconds: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        settingsRepository.setPointRecordTime(seconds)
    }


}
