/*
 * Holds the ellipsoid being edited and publishes it on a flow that the screen observes.
 * setEllipsoid must run first, because the other two setters only change an ellipsoid that is
 * already held. They change that same object in place rather than replacing it.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit

import androidx.lifecycle.ViewModel

import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.ui.common.createStateFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

class EllipsoidEditVM @Inject constructor() : ViewModel() {

    var projectionEllipsoid: ProjectionEllipsoid? = null
    val ellipsoidFlow: MutableSharedFlow<ProjectionEllipsoid?> = createStateFlow<ProjectionEllipsoid?>()

    fun setEllipsoid(ellipsoid: ProjectionEllipsoid?) {
        projectionEllipsoid = ellipsoid
        ellipsoidFlow.tryEmit(ellipsoid)
    }

    /**
     * Fills the held ellipsoid from an entry picked from the list and emits it again. If nothing
     * is held, nothing changes and null is emitted. A missing axis or flattening becomes 0.0, and
     * the code "4326" gives id 4326 while "abc" gives 0.
     */
    fun setEllipsoidEntity(ellipsoidEntity: EllipsoidEntity) {
        projectionEllipsoid?.apply {
            ellipsoidName = ellipsoidEntity.name
            invFlattening = ellipsoidEntity.invFlattening ?: 0.0
            semiMajorAxis = ellipsoidEntity.semiMajorAxis ?: 0.0
            id = ellipsoidEntity.code.toIntOrNull() ?: 0
        }
        ellipsoidFlow.tryEmit(projectionEllipsoid)
    }

    /**
     * Copies what the user typed into the ellipsoid that Save sends; an axis or flattening that
     * doesn't read as a number keeps its value.
     */
    fun setTypedValues(name: String, semiMajorAxis: String, invFlattening: String) {
        projectionEllipsoid?.apply {
            ellipsoidName = name
            this.semiMajorAxis = semiMajorAxis.toDoubleOrNull() ?: this.semiMajorAxis
            this.invFlattening = invFlattening.toDoubleOrNull() ?: this.invFlattening
        }
    }

}
