/*
 * Holds the edit screen's state for one stored point and keeps its geographic fields (lat, lon,
 * alt) and projected fields (north, east, height) in step while the user types. findPoint loads
 * the point, sets up the converter from its project's projection, and then publishes the point on
 * pointFlow. Each add method writes one field and recomputes the other triple from the whole
 * current triple. editPoint saves the point and signals retFlow. Until findPoint has set
 * pointEntity, the add methods and editPoint change nothing.
 */
package com.dorreza.pigostatic.ui.points.edit_point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.base.toApiFormatedString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.CoordinateSystems

class EditPointVM @Inject constructor(
    private val pointsRepository: PointsRepository,
    private val projectsRepository: ProjectsRepository,
    private val projectionsRepository: ProjectionsRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    var pointEntity: PointEntity? = null
    private var projectionEntity: ProjectionEntity? = null
    /**
     * Starts true, and init publishes it so that wgsMode observers have a value from the start.
     */
    var isWgsMode: Boolean = true
    /**
     * Raw typed text kept apart from the entity: either non-blank text or null, and all three are
     * cleared together.
     */
    var draftLatText: String? = null
    var draftLonText: String? = null
    var draftAltText: String? = null

    var isLatManuallyEdited: Boolean = false
    var isLonManuallyEdited: Boolean = false
    var isAltManuallyEdited: Boolean = false

    private val coordinateSystems = CoordinateSystems()
    val pointFlow = createStateFlow<PointEntity?>()
    val wgsMode = createStateFlow<Boolean>()
    val retFlow = createStateFlow<Unit>()


    init {
        wgsMode.tryEmit(isWgsMode)
    }

    /**
     * Re-emits the same point so the view redraws it in the other coordinate set.
     */
    fun updateWgsMode(isWgsMode: Boolean) {
        this.isWgsMode = isWgsMode
        pointFlow.tryEmit(pointEntity)
        wgsMode.tryEmit(isWgsMode)
    }


    val angleFormat: AngleFormatType get() {
        return settingsRepository.getDegreeType()
    }

    fun getDataFormat(): AngleFormatType {
        // A selected projection id of -1L means none is selected, so an id such as 5 gives ENH and
        // -1L gives the user's saved angle format.
        val isProjectionMode = projectionsRepository.getCurrentSelectedProjection() != -1L
        return if (isProjectionMode) AngleFormatType.ENH else angleFormat
    }

    /**
     * Returns the Job so a caller can wait for the load to finish. A point without a project looks
     * up id -1L, and if the project has no projection, init is skipped and the converter keeps its
     * earlier state.
     */
    fun findPoint(id: Long): Job = viewModelScope.launch {
        pointEntity = pointsRepository.getById(id)
        val projId = pointEntity?.projectId ?: -1L
        val proj = projectsRepository.getProject(projId)?.projection
        if (proj != null) {
            projectionEntity = proj
            coordinateSystems.init(projectionEntity)
        }
        pointFlow.tryEmit(pointEntity)
    }

    fun addLat(lat: Double?) {
        // A null input is stored as 0.0. The projected triple is then rebuilt from the full
        // lat/lon/alt, so editing one field also refreshes north, east and height, and fromWgs
        // marks the geographic values as the source.
        pointEntity?.lat = lat ?: 0.0
        val xyz = coordinateSystems.fromWgs84ToTm(
            pointEntity?.lat ?: 0.0,
            pointEntity?.lon ?: 0.0,
            pointEntity?.alt ?: 0.0
        )
        pointEntity?.north = xyz.north
        pointEntity?.east = xyz.east
        pointEntity?.height = xyz.height
        pointEntity?.fromWgs = true
    }

    fun addLon(lon: Double?) {
        pointEntity?.lon = lon ?: 0.0

        val xyz = coordinateSystems.fromWgs84ToTm(
            pointEntity?.lat ?: 0.0,
            pointEntity?.lon ?: 0.0,
            pointEntity?.alt ?: 0.0
        )

        pointEntity?.north = xyz.north
        pointEntity?.east = xyz.east
        pointEntity?.height = xyz.height

        pointEntity?.fromWgs = true
    }

    fun addAlt(alt: Double?) {
        pointEntity?.alt = alt ?: 0.0

        val xyz = coordinateSystems.fromWgs84ToTm(
            pointEntity?.lat ?: 0.0,
            pointEntity?.lon ?: 0.0,
            pointEntity?.alt ?: 0.0
        )

        pointEntity?.north = xyz.north
        pointEntity?.east = xyz.east
        pointEntity?.height = xyz.height

        pointEntity?.fromWgs = true
    }

    fun addNorth(north: Double?) {
        // This is the reverse of addLat: it rebuilds lat/lon/alt from the projected triple and
        // sets fromWgs to false. With no loaded point, the conversion still runs on zeros and its
        // result is dropped.
        pointEntity?.north = north ?: 0.0
        val xyz = coordinateSystems.fromTmToWgs84(
            pointEntity?.north ?: 0.0,
            pointEntity?.east ?: 0.0,
            pointEntity?.height ?: 0.0
        )

        pointEntity?.lat = xyz.phi
        pointEntity?.lon = xyz.lam
        pointEntity?.alt = xyz.z

        pointEntity?.fromWgs = false
    }

    fun addEast(east: Double?) {
        pointEntity?.east = east ?: 0.0
        val xyz = coordinateSystems.fromTmToWgs84(
            pointEntity?.north ?: 0.0,
            pointEntity?.east ?: 0.0,
            pointEntity?.height ?: 0.0
        )

        pointEntity?.lat = xyz.phi
        pointEntity?.lon = xyz.lam
        pointEntity?.alt = xyz.z

        pointEntity?.fromWgs = false
    }

    fun addHeight(height: Double?) {
        pointEntity?.height = height ?: 0.0
        val xyz = coordinateSystems.fromTmToWgs84(
            pointEntity?.north ?: 0.0,
            pointEntity?.east ?: 0.0,
            pointEntity?.height ?: 0.0
        )

        pointEntity?.lat = xyz.phi
        pointEntity?.lon = xyz.lam
        pointEntity?.alt = xyz.z

        pointEntity?.fromWgs = false
    }

    fun editPoint(name: String) {
        viewModelScope.launch {
            // The name and edit time are set before the null check. With no loaded point, nothing
            // is saved and retFlow stays silent.
            pointEntity?.name = name
            pointEntity?.editAt = Date().toApiFormatedString()
            val pE = pointEntity ?: return@launch
            pointsRepository.update(pE)
            retFlow.tryEmit(Unit)
        }
    }

    fun setDraftLat(text: String?) {
        // Blank or whitespace-only input such as "  " is stored as null.
        draftLatText = text?.takeIf { it.isNotBlank() }
    }

    fun setDraftLon(text: String?) {
        draftLonText = text?.takeIf { it.isNotBlank() }
    }

    fun setDraftAlt(text: String?) {
        draftAltText = text?.takeIf { it.isNotBlank() }
    }

    fun clearDraftCoordinates() {
        draftLatText = null
        draftLonText = null
        draftAltText = null
    }
}
