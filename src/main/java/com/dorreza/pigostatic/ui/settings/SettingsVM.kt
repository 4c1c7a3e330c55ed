/*
 * Holds the settings screen state. The angle format streams from the repository as LiveData, while
 * record time, photo-after-record settings and height offset are pushed into shared flows that the
 * screen collects. setup must run before those three flows carry anything, because nothing else
 * reads the stored values into them. Toggling photo-after-record stores the inverted flag, then
 * reads the repository again so the flow shows the stored result.
 */
package com.dorreza.pigostatic.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SettingsVM @Inject constructor(private val settingsRepository: SettingsRepository) :
    ViewModel() {

    /**
     * Changes made through setAngleMode reach the UI only through this observed repository stream,
     * never through a local emission.
     */
    val angleModeFlow: LiveData<AngleFormatType> = settingsRepository.observeDegreeType().asLiveData()
    val photoAfterRecordSettingsFlow: MutableSharedFlow<SettingsRepository.PhotoAfterRecordSettings> =
        createStateFlow()
    val recordTimeFlow: MutableSharedFlow<Int> = createStateFlow()
    val heightOffsetFlow: MutableSharedFlow<Float> = createStateFlow()

    fun setAngleMode(angleFormatType: AngleFormatType) {
        settingsRepository.setDegreeType(angleFormatType)
    }

    /**
     * Call this once the screen is ready to collect. Each value is read from the repository and
     * emitted in turn.
     */
    fun setup() {
        val recordTime = settingsRepository.getPointRecordTime()
        recordTimeFlow.tryEmit(recordTime)
        val photoAfterRecordSettings = settingsRepository.getSurveyPhotoAfterRecordSettings()
        photoAfterRecordSettingsFlow.tryEmit(photoAfterRecordSettings)
        val heightOffset = settingsRepository.getHeightOffset()
        heightOffsetFlow.tryEmit(heightOffset)
    }

    /**
     * Reads the current flag and stores its inverse, so enabled true is saved as false. It then
     * emits a fresh read rather than a value built locally.
     */
    fun setPhotoAfterRecordState(): Job = viewModelScope.launch {
        val surveyPhotoAfterRecordSettings = settingsRepository.getSurveyPhotoAfterRecordSettings()
        settingsRepository.setIsPhotoAfterRecordEnabled(!surveyPhotoAfterRecordSettings.isEnabled)
        refreshPhotoAfterRecordSettings()
    }

    fun refreshPhotoAfterRecordSettings() {
        val surveyPhotoAfterRecordSettings = settingsRepository.getSurveyPhotoAfterRecordSettings()
        photoAfterRecordSettingsFlow.tryEmit(surveyPhotoAfterRecordSettings)
    }

    /**
     * Only updates the flow the screen collects. No repository call is made here.
     */
    fun saveOffset(heightOffset: Float) {
        heightOffsetFlow.tryEmit(heightOffset)
    }
}
