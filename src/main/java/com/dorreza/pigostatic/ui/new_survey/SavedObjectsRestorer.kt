package com.dorreza.pigostatic.ui.new_survey

import com.dorreza.pigostatic.data.repository.SurveyCodeRepository

/** Hands the saved drawable objects to the fragment for setup. */
internal class SavedObjectsRestorer(
    private val fragment: NewSurveyFragment,
) : (List<SurveyCodeRepository.DrawableObject>) -> Unit {
    override fun invoke(objectList: List<SurveyCodeRepository.DrawableObject>) {
        // Forwards the list unchanged, including an empty one.
        fragment.setupSavedObjects(objectList)
    }
}
