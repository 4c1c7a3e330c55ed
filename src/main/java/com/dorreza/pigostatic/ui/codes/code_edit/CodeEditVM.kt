/*
 * Holds one survey code loaded from the repository and lets the dialog change its color and height
 * offset in memory. The changes are written back only when save is called. Each setter edits the
 * held entity in place and then emits it again on surveyCodeEntityFlow. Save updates the
 * repository and then signals onUpdateFlow.
 */
package com.dorreza.pigostatic.ui.codes.code_edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.launch

class CodeEditVM @Inject constructor(
    private val surveyCodeRepository: SurveyCodeRepository
) : ViewModel()
{
    /**
     * The one working copy that the setters change. It stays null until setup finishes loading, or
     * for good if the repository returns no code.
     */
    private var surveyCodeEntity: SurveyCodeEntity? = null
    val surveyCodeEntityFlow = createStateFlow<SurveyCodeEntity>()

    val onUpdateFlow = createEventFlow<Unit>()

    /**
     * Until this coroutine has loaded the entity, setColor, setCodeOffset and save do nothing
     * because it is still null. A recreated view keeps the held entity and its unsaved edits.
     */
    fun setup(codeId: Long) = viewModelScope.launch {
        surveyCodeEntity = surveyCodeEntity ?: surveyCodeRepository.getCode(codeId)
        surveyCodeEntity?.let { surveyCodeEntityFlow.tryEmit(it) }
    }

    fun setColor(color: Int) {
        surveyCodeEntity?.color = color
        surveyCodeEntity?.let { surveyCodeEntityFlow.tryEmit(it) }
    }

    fun setCodeOffset(offset: Float) {
        surveyCodeEntity?.heightOffset = offset
        surveyCodeEntity?.let { surveyCodeEntityFlow.tryEmit(it) }
    }

    fun save() = viewModelScope.launch {
        surveyCodeEntity?.let {
            surveyCodeRepository.update(it)
            // Emitted only after update returns, so listeners react once the change is stored.
            onUpdateFlow.tryEmit(Unit)
        }
    }
}
