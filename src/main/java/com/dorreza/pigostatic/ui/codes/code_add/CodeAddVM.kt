/*
 * Holds the draft of a new survey code (its type, color and icon id) and publishes each change on
 * its own flow so a screen can observe it. The setters write the backing field first and then emit
 * the new value. save checks the name, builds an entity from the current fields, inserts it
 * through the repository and reports the outcome on resultFlow. setup re-emits the current type
 * without changing it.
 */
package com.dorreza.pigostatic.ui.codes.code_add

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CodeAddVM @Inject constructor(
    private val surveyCodeRepository: SurveyCodeRepository
) : ViewModel() {
    /**
     * Assigning this property directly does not emit on typeFlow, but setType updates it and
     * emits.
     */
    var codeType: SurveyCodeType = SurveyCodeType.POINT

    /**
     * This is the default color until setColor is called.
     */
    private var color: Int = Color.rgb(242, 196, 15)

    val colorFlow: MutableSharedFlow<Int> = createStateFlow()

    val typeFlow: MutableSharedFlow<SurveyCodeType> = createStateFlow()

    val resultFlow: MutableSharedFlow<SurveyCodeAddItem> = createEventFlow()

    private var iconId: Int = 1
    /**
     * The setter stores the value in iconId, which save reads, and emits it on iconIdFlow.
     */
    var id: Int
        get() = iconId
        set(value) {
            iconId = value
            iconIdFlow.tryEmit(value)
        }

    val iconIdFlow = createStateFlow<Int>()

    fun setColor(color: Int) {
        this.color = color
        colorFlow.tryEmit(color)
    }

    fun setType(type: SurveyCodeType) {
        codeType = type
        typeFlow.tryEmit(type)
    }

    fun setup() {
        typeFlow.tryEmit(codeType)
    }

    /**
     * A null or empty name emits Error and skips the repository. Otherwise Success is emitted only
     * after insert returns, so if insert throws, nothing is emitted.
     */
    fun save(name: String?, description: String?): Job = viewModelScope.launch {
        if (name.isNullOrEmpty()) {
            resultFlow.tryEmit(SurveyCodeAddItem.Error("Name not filled in"))
        } else {
            // Id and the trailing flags keep the entity's defaults
            val surveyCode = SurveyCodeEntity(
                name = name,
                description = description,
                type = codeType,
                color = color,
                iconId = iconId,
            )
            surveyCodeRepository.insert(surveyCode)
            resultFlow.tryEmit(SurveyCodeAddItem.Success)
        }
    }

    /**
     * These are the outcomes that save sends on resultFlow.
     */
    sealed class SurveyCodeAddItem {
        object Success : SurveyCodeAddItem()
        data class Error(val error: String) : SurveyCodeAddItem()
    }
}
