/*
 * Holds the chosen survey code type, starting at POINT, and publishes it through two state flows.
 */
package com.dorreza.pigostatic.ui.codes.code_add.code_type

import androidx.lifecycle.ViewModel

import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.ui.common.createStateFlow

import javax.inject.Inject

class CodeTypeVM @Inject constructor() : ViewModel() {
  var surveyCodeType = SurveyCodeType.POINT
  val surveyCodeTypeFlow = createStateFlow<SurveyCodeType>()
  val saveTypeFlow = createStateFlow<SurveyCodeType>()

  fun initType(type: SurveyCodeType) {
    surveyCodeType = type
    surveyCodeTypeFlow.tryEmit(surveyCodeType)
  }

  /**
   * Unlike initType, this also emits on saveTypeFlow, so observers of that flow see only user
   * choices and not the initial value.
   */
  fun setType(type: SurveyCodeType) {
    surveyCodeType = type
    surveyCodeTypeFlow.tryEmit(surveyCodeType)
    saveTypeFlow.tryEmit(surveyCodeType)
  }
}
