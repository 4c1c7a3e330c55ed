/*
 * Holds the code list stream and handles deletion for the codes screen, taking both from the
 * injected SurveyCodeRepository.
 */
package com.dorreza.pigostatic.ui.codes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class CodesVM @Inject constructor(
    private val surveyCodeRepository: SurveyCodeRepository
) : ViewModel() {
    /**
     * Passed straight through from the repository; the fragment collects it through asLiveData.
     */
    val codesFlow: Flow<List<SurveyCodeEntity>> = surveyCodeRepository.observeSurveyCodes()

    /**
     * Runs in viewModelScope, so the delete is cancelled if the ViewModel is cleared.
     */
    fun delete(code: SurveyCodeEntity) = viewModelScope.launch { surveyCodeRepository.delete(code) }
}
