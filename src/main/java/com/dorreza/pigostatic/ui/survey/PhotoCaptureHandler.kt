/*
 * Starts a photo capture for a point by building an image URI, launching the picture launcher with
 * it, and storing the URI and point in the view model.
 */
package com.dorreza.pigostatic.ui.survey

import com.dorreza.pigostatic.data.models.entities.points.PointEntity

internal class PhotoCaptureHandler(private val fragment: SurveyFragment) : (PointEntity?) -> Unit {
    override fun invoke(point: PointEntity?) {
        // The point may be null and is passed on unchanged.
        val uri = fragment.createImageUri(point)
        fragment.takePictureLauncher.launch(uri)
        fragment.surveyVM.setupTempUriAndEntity(uri, point)
    }
}
