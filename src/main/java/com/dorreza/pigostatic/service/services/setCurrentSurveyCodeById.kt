/*
 * Makes the code with this id current, and an unknown id is silently ignored.
 */
package com.dorreza.pigostatic.service.services

suspend fun NewSurveyService.setCurrentSurveyCodeById(id: Long) {
    val code = surveyCodeRepository.getCode(id) ?: return
    setCurrentSurveyCode(code)
}
