/*
 * Holds the survey layer visibility settings for a screen. getSettings loads them from
 * SettingsRepository, caches them in tempSettings and emits them on settingsFlow. Each setter
 * changes one flag on the cached object, stores it through the repository, then caches and emits
 * what the repository returns. getSettings needs to run first, because the flag change is skipped
 * while tempSettings is null.
 */
package com.dorreza.pigostatic.ui.survey.survey_layers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository.SurveyLayersSettings
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SurveyLayersVM @Inject constructor(
    private val settingsRepository: SettingsRepository): ViewModel() {


    val settingsFlow: MutableSharedFlow<SurveyLayersSettings?> = createStateFlow()
    /**
     * The cached settings object that the setters change in place before storing it.
     */
    var tempSettings: SurveyLayersSettings? = null

    fun getSettings() = viewModelScope.launch {
        settingsRepository.getSurveyLayersSettings().also { settings ->
            tempSettings = settings
            settingsFlow.tryEmit(settings)
        }
    }
    fun setPidtSettings(pidtLayerMustShow: Boolean) = viewModelScope.launch {
        tempSettings?.pidtLayer = pidtLayerMustShow
        // The repository's return value replaces the cache, so the next setter starts from what
        // was stored.
        settingsRepository.setSurveyLayersSettings(tempSettings).also { returned ->
            tempSettings = returned
            settingsFlow.tryEmit(returned)
        }
    }

    fun setRefStationSettings(refStationLayerMustShow: Boolean) = viewModelScope.launch {
        tempSettings?.refStation = refStationLayerMustShow
        settingsRepository.setSurveyLayersSettings(tempSettings).also { returned ->
            tempSettings = returned
            settingsFlow.tryEmit(returned)
        }
    }
}
