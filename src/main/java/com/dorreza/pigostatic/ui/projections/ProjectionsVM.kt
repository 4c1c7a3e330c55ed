/*
 * Exposes the stored projections and the selected projection id as LiveData, and lets the UI
 * delete a projection or change the selection. Changing the selection rewrites every stored point.
 * The shared converter is initialised with the newly selected projection, then each point is
 * recomputed from the side it was entered in and saved back. Each action runs as a coroutine in
 * viewModelScope and returns its Job.
 */
package com.dorreza.pigostatic.ui.projections

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CoordinateSystems

class ProjectionsVM @Inject constructor(
    private val projectionsRepository: ProjectionsRepository,
    private val pointsRepository: PointsRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * recalculateFromWgs and recalculateFromLocal use whatever projection this converter was last
     * initialised with by setSelectedId.
     */
    private val coordinateSystems: CoordinateSystems = CoordinateSystems()

    val projections: LiveData<List<ProjectionEntity>> =
        projectionsRepository.projectionsFlow.asLiveData()

    val currentProjection: LiveData<Long> = projectionsRepository
        .currentProjectionsFlow.asLiveData()

    fun syncProjections() = viewModelScope.launch {
        val authed = userRepository.checkAuth()
        if (!authed) return@launch
    }

    fun delete(projectionEntity: ProjectionEntity) = viewModelScope.launch {
        projectionsRepository.deleteProjection(projectionEntity)
    }

    fun setSelectedId(projId: Long) = viewModelScope.launch {
        val currentId = projectionsRepository.getCurrentSelectedProjection()
        // Selecting the already selected projection clears the selection
        val id = if (projId == currentId) -1L else projId


        // -1 is stored to mean no selection: tapping id 5 while 5 is selected stores -1, while
        // tapping 7 stores 7.
        projectionsRepository.setCurrentSelectedProjection(id)


        // The selection is read back after it is stored, so the converter is initialised with the
        // value just written.
        val projection = projectionsRepository.getSelectedProjections()
        coordinateSystems.init(projection)

        // A null result ends the coroutine without touching any point, but the selection change
        // above is kept.
        val pointEntities = pointsRepository.getAll() ?: return@launch


        for (point in pointEntities) {
            // fromWgs marks which coordinates are the source. WGS points keep lat/lon/alt and get
            // new north/east/height, while the others keep their local values and get new
            // lat/lon/alt.
            val newPoint = if (point.fromWgs) {
                recalculateFromWgs(point)
            } else {
                recalculateFromLocal(point)
            }
            pointsRepository.update(newPoint)
        }
    }

    /**
     * Mutates and returns the same entity that was passed in.
     */
    fun recalculateFromWgs(pointEntity: PointEntity): PointEntity {

        val tm = coordinateSystems.fromWgs84ToTm(
            pointEntity.lat,
            pointEntity.lon,
            pointEntity.alt
        )
        pointEntity.north = tm.north
        pointEntity.east = tm.east
        pointEntity.height = tm.height

        return pointEntity
    }


    /**
     * A missing north, east or height is treated as 0.0 before conversion.
     */
    fun recalculateFromLocal(pointEntity: PointEntity): PointEntity {
        val wgs = coordinateSystems.fromTmToWgs84(
            pointEntity.north ?: 0.0,
            pointEntity.east ?: 0.0,
            pointEntity.height ?: 0.0
        )

        pointEntity.lat =  wgs.phi
        pointEntity.lon =  wgs.lam
        pointEntity.alt =  wgs.z
        return pointEntity
    }

}
