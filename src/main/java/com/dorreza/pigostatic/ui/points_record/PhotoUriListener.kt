/*
 * Starts a photo capture for a point by building an image URI for it, launching the camera with
 * that URI, and then storing both the URI and the point in the view model.
 */
package com.dorreza.pigostatic.ui.points_record

import com.dorreza.pigostatic.data.models.entities.points.PointEntity

internal class PhotoUriListener(
    private val fragment: PointsRecordFragment
) : (PointEntity) -> Unit {

    override fun invoke(entity: PointEntity) {
        val uri = fragment.createImageUri(entity)

        fragment.takePictureLauncher.launch(uri)
        fragment.pointRecordVM.setupTempUriAndEntity(uri, entity)
    }
}
