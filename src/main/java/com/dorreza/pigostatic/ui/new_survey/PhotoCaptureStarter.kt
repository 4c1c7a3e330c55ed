package com.dorreza.pigostatic.ui.new_survey

import android.net.Uri
import com.dorreza.pigostatic.data.models.entities.points.PointEntity

/** Launches photo capture flow with URI preparation and VM state setup. */
internal class PhotoCaptureStarter(
    private val fragment: NewSurveyFragment,
) : (PointEntity) -> Unit {
    override fun invoke(entity: PointEntity) {
        // One URI per call is shared by the camera launch and the view model state.
        val uri: Uri = fragment.createImageUri(entity)
        fragment.takePictureLauncher.launch(uri)
        fragment.surveyVM.setupTempUriAndEntity(uri, entity)
    }
}
