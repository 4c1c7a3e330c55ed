/*
 * Holds a pending survey code style for the settings screen. setup loads the stored style from
 * SettingsRepository into the pending value and publishes it on settingsCodeStyleFlow.
 * setCodeStyle changes only the pending value and republishes it. save writes the pending value to
 * the repository and then emits it on onSuccessFlow. If setup is never called, save stores OVERLAY
 * unless setCodeStyle ran first.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_code_style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.survey.SurveyCodeStyle
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProjectSettingsCodeStyleVM @Inject constructor(
    private val settingsRepository: SettingsRepository
): ViewModel() {

    /**
     * The pending choice; nothing reaches the repository until save runs.
     */
    private var tempCodeStyle: SurveyCodeStyle = SurveyCodeStyle.OVERLAY

    val settingsCodeStyleFlow: MutableSharedFlow<SurveyCodeStyle> = createStateFlow<SurveyCodeStyle>()
    val onSuccessFlow: MutableSharedFlow<SurveyCodeStyle> = createEventFlow<SurveyCodeStyle>()

    fun setup() {
        val surveyCodeStyleSettings = settingsRepository.getSurveyCodeStyle()
        tempCodeStyle = surveyCodeStyleSettings
        settingsCodeStyleFlow.tryEmit(surveyCodeStyleSettings)
    }

    fun setCodeStyle(codeStyle: SurveyCodeStyle): Job = viewModelScope.launch {
        tempCodeStyle = codeStyle
        settingsCodeStyleFlow.tryEmit(tempCodeStyle)
    }

    fun save(): Job = viewModelScope.launch {
        // Persist first, so anything reacting to onSuccessFlow sees a value that is already
        // stored.
        settingsRepository.setSurveyCodeStyle(tempCodeStyle)
        onSuccessFlow.tryEmit(tempCodeStyle)
    }

}
