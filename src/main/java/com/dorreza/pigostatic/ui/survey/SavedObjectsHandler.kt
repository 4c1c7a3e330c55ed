/*
 * Passes each list of saved drawable objects unchanged to the fragment's setupSavedObjects.
 */
package com.dorreza.pigostatic.ui.survey

import com.dorreza.pigostatic.data.repository.SurveyCodeRepository

internal class SavedObjectsHandler(private val fragment: SurveyFragment) : (List<SurveyCodeRepository.DrawableObject>) -> Unit {
    override fun invoke(drawableObjects: List<SurveyCodeRepository.DrawableObject>) {
        fragment.setupSavedObjects(drawableObjects)
    }
}
