/*
 * Loads one survey code by id and publishes it on codeEntityFlow for the height offset screen. The
 * view model holds no other state.
 */
package com.dorreza.pigostatic.ui.codes.code_height_offset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.launch

class CodeHeightOffsetVM @Inject constructor(
    private val surveyCodeRepository: SurveyCodeRepository
) : ViewModel() {

    val codeEntityFlow = createStateFlow<SurveyCodeEntity>()

    fun setup(codeId: Long) = viewModelScope.launch {
        // When the repository returns null, the coroutine ends and nothing is emitted.
        codeEntityFlow.tryEmit(surveyCodeRepository.getCode(codeId) ?: return@launch)
    }
}
