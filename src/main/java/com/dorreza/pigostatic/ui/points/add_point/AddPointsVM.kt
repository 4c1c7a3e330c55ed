/*
 * Holds the state of one point being entered by hand and saves it to the project. setupProject
 * loads the project, its projection and current survey code, then proposes a name made of the code
 * name plus the code's last index plus one. The setSurveyCode overloads repeat that naming when
 * another code is picked. The add* setters keep geographic and grid coordinates in step through
 * coordinateSystems, using whatever projection setupProject or findPoint last passed to its init.
 * addPoint resolves or opens a survey object for the code, stamps metadata and inserts the point,
 * while the state flows carry each change to the UI.
 */
package com.dorreza.pigostatic.ui.points.add_point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorreza.pigostatic.base.toApiFormatedString
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.points.getEmptyPointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.ui.common.createStateFlow

import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.CoordinateSystems

class AddPointsVM @Inject constructor(
    internal val pointsRepository: PointsRepository,
    private val projectionsRepository: ProjectionsRepository,
    private val settingsRepository: SettingsRepository,
    internal val projectsRepository: ProjectsRepository,
    internal val surveyCodeRepository: SurveyCodeRepository,
    internal val projectWithCodesRepository: ProjectWithCodesRepository
) : ViewModel() {


    /**
     * The point under edit. init sets it to an empty entity, findPoint replaces it, and every
     * setter mutates it in place, so pointFlow re-emits the same object after each change.
     */
    var pointEntity: PointEntity? = null
    private var projectionEntity: ProjectionEntity? = null
    /**
     * Latest stored point for the current code. Its indexCount plus one gives the next name
     * suffix, e.g. indexCount 7 with code name P gives P8, and 0 stands in when there is no point
     * yet.
     */
    var lastPointEntity: PointEntity? = null
    private var surveyCodeEntity: SurveyCodeEntity? = null

    // Draft input state
    var draftLatText: String? = null
    var draftLonText: String? = null
    var draftAltText: String? = null

    // Flag to track if Lat/Lon/Alt fields were manually edited
    var isLatManuallyEdited = false
    var isLonManuallyEdited = false
    var isAltManuallyEdited = false

    /**
     * Changed only by updateWgsMode, which also mirrors it into the wgsMode flow.
     */
    var isWgsMode: Boolean = true

    var projectEntity: ProjectEntity? = null

    private val coordinateSystems = CoordinateSystems()

    var projectId: Long? = null

    /**
     * Toggled by onNewObjectClicked. When true, addPoint closes the open object for the code and
     * inserts a fresh one.
     */
    var isNewObject = false

    val isNewObjectFlow = createStateFlow<Boolean>()
    val pointFlow = createStateFlow<PointEntity?>()
    val wgsMode = createStateFlow<Boolean>()
    val codesFlow = createStateFlow<List<SurveyCodeEntity>?>()
    val surveyCodeEntityFlow = createStateFlow<SurveyCodeEntity?>()
    val projectEntityFlow = createStateFlow<ProjectEntity?>()

    /**
     * wgsMode is emitted straight away, but the empty point is emitted only once the coroutine has
     * run getEmptyPointEntity.
     */
    init {
        wgsMode.tryEmit(isWgsMode)
        viewModelScope.launch {
            pointEntity = getEmptyPointEntity()
            isNewObjectFlow.tryEmit(isNewObject)
            pointFlow.tryEmit(pointEntity)
        }
    }

    fun getAngleFormat(): AngleFormatType {
        return settingsRepository.getDegreeType()
    }

    /**
     * A selected projection id of -1L means no projection, so the configured angle format is used;
     * any other id forces ENH grid display.
     */
    fun getDataFormat(): AngleFormatType {
        val projectionId = projectionsRepository.getCurrentSelectedProjection()
        val isProjectionMode = projectionId != -1L
        return if (isProjectionMode) {
            AngleFormatType.ENH
        } else {
            getAngleFormat()
        }
    }

    /**
     * Runs on the IO dispatcher. A null id returns before anything is loaded or emitted.
     */
    fun setupProject(projectId: Long?) = viewModelScope.launch(Dispatchers.IO) {
        if (projectId == null) return@launch
        val projectData = projectsRepository.getProject(projectId)

        projectEntityFlow.tryEmit(projectData)
        projectEntity = projectData
        // The projection is taken only when the project is found; otherwise coordinateSystems
        // keeps its earlier setup.
        if (projectData != null) {
            projectionEntity = projectData.projection
            coordinateSystems.init(projectionEntity)
        }

        // Get surveyCode from project code
        val code = surveyCodeRepository.getCode(projectData?.currentCodeId ?: -1L) ?: surveyCodeRepository.getCode(1)
        surveyCodeEntity = code

        surveyCodeEntityFlow.tryEmit(code)
        val surveyObjectEntity =
            surveyCodeRepository.getObject(projectData?.currentObjectId ?: -1L) ?: surveyCodeRepository.getObjectByCode(projectId, projectData?.currentCodeId ?: 1)

        // Get last point of this code
        val lastPoint = pointsRepository.getLastPoint(projectId, code?.id ?: 1)
        lastPointEntity = lastPoint
        val index = (lastPointEntity?.indexCount ?: 0) + 1
        // Locale.US keeps the index digits in ASCII whatever the device locale.
        pointEntity?.name = String.format(Locale.US, "%s%d", code?.name, index)
        pointEntity?.surveyCodeId = code?.id


        val codes = projectWithCodesRepository.getCodes(projectId)

        // Codes are ordered highest id first.
        codesFlow.tryEmit(codes?.codes?.sortedByDescending { it.id })
        pointFlow.tryEmit(pointEntity)
    }

    /**
     * Re-emits the unchanged point so observers redraw it in the newly chosen coordinate mode.
     */
    fun updateWgsMode(wgsMode: Boolean) {
        isWgsMode = wgsMode
        pointFlow.tryEmit(pointEntity)
        this.wgsMode.tryEmit(wgsMode)
    }

    /**
     * Uses projectEntity's id rather than a passed id, so before setupProject has loaded a project
     * the lookups run with -1L.
     */
    fun setSurveyCode(surveyCodeEntity: SurveyCodeEntity) = viewModelScope.launch {
        this@AddPointsVM.surveyCodeEntity = surveyCodeEntity

        surveyCodeRepository.getObjectByCode(projectEntity?.id ?: -1L, surveyCodeEntity.id)

        // Get last point of this code
        val lastPoint = pointsRepository.getLastPoint(projectEntity?.id ?: -1L, surveyCodeEntity.id)
        lastPointEntity = lastPoint
        val index = (lastPointEntity?.indexCount ?: 0) + 1
        pointEntity?.name = String.format(Locale.US, "%s%d", surveyCodeEntity.name, index)
        pointEntity?.surveyCodeId = surveyCodeEntity.id
            
        surveyCodeEntityFlow.tryEmit(surveyCodeEntity)
        pointFlow.tryEmit(pointEntity)
    }

    /**
     * Looks the code up by id; if none is found, surveyCodeEntityFlow receives null and the
     * lookups below use -1.
     */
    fun setSurveyCode(codeId: Long) = viewModelScope.launch {
        val code = surveyCodeRepository.getCode(codeId)
        surveyCodeEntity = code
        surveyCodeRepository.getObjectByCode(projectEntity?.id ?: -1L, surveyCodeEntity?.id ?: -1L)

        // Get last point of this code
        val lastPoint = pointsRepository.getLastPoint(projectEntity?.id ?: -1L, surveyCodeEntity?.id ?: -1)
        lastPointEntity = lastPoint
        val index = (lastPointEntity?.indexCount ?: 0) + 1
        pointEntity?.name = String.format(Locale.US, "%s%d", surveyCodeEntity?.name, index)
        pointEntity?.surveyCodeId = surveyCodeEntity?.id
        surveyCodeEntityFlow.tryEmit(code)
        pointFlow.tryEmit(pointEntity)
    }

    /**
     * Takes the projection from the globally selected projection, not from a project. If none is
     * selected, the earlier coordinateSystems setup stays in effect.
     */
    fun findPoint(id: Long) = viewModelScope.launch {
        pointEntity = pointsRepository.getById(id)
        val projectionEntity = projectionsRepository.getSelectedProjections()
        if (projectionEntity != null) {
            this@AddPointsVM.projectionEntity = projectionEntity
            coordinateSystems.init(this@AddPointsVM.projectionEntity)
        }
        pointFlow.tryEmit(pointEntity)
    }

    /**
     * A null value counts as 0.0. The full grid triple is rebuilt from the current lat, lon and
     * alt, so editing one axis updates north, east and height together. fromWgs records that
     * geographic input was entered last.
     */
    fun addLat(lat: Double?) {
        pointEntity?.lat = lat ?: 0.0
        val enu = coordinateSystems.fromWgs84ToTm(
            pointEntity?.lat ?: 0.0,
            pointEntity?.lon ?: 0.0,
            pointEntity?.alt ?: 0.0
        )
        pointEntity?.north = enu.north
        pointEntity?.east = enu.east
        pointEntity?.height = enu.height
        pointEntity?.fromWgs = true
    }

    /**
     * Same rebuild as addLat, triggered by the longitude field.
     */
    fun addLon(lon: Double?) {
        pointEntity?.lon = lon ?: 0.0
        val enu = coordinateSystems.fromWgs84ToTm(
            pointEntity?.lat ?: 0.0,
            pointEntity?.lon ?: 0.0,
            pointEntity?.alt ?: 0.0
        )
        pointEntity?.north = enu.north
        pointEntity?.east = enu.east
        pointEntity?.height = enu.height
        pointEntity?.fromWgs = true
    }

    /**
     * Same rebuild as addLat, triggered by the altitude field.
     */
    fun addAlt(alt: Double?) {
        pointEntity?.alt = alt ?: 0.0
        val enu = coordinateSystems.fromWgs84ToTm(
            pointEntity?.lat ?: 0.0,
            pointEntity?.lon ?: 0.0,
            pointEntity?.alt ?: 0.0
        )
        pointEntity?.north = enu.north
        pointEntity?.east = enu.east
        pointEntity?.height = enu.height
        pointEntity?.fromWgs = true
    }

    /**
     * The inverse of addLat: the geographic triple is rebuilt from the current grid values, and
     * fromWgs is cleared to mark grid input as the latest.
     */
    fun addNorth(north: Double?) {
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

    /**
     * Same inverse rebuild as addNorth, triggered by the east field.
     */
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

    /**
     * Same inverse rebuild as addNorth, triggered by the height field.
     */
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

    /**
     * Each call flips the flag, so two clicks return to reusing the existing object.
     */
    fun onNewObjectClicked() {
        isNewObject = !isNewObject
        isNewObjectFlow.tryEmit(isNewObject)
    }

    /**
     * Runs on the IO dispatcher. With no selected code, code id 1 is used for both the object and
     * the point.
     */
    fun addPoint(projectId: Long?) =
        viewModelScope.launch(Dispatchers.IO) {
            val codeId = surveyCodeEntity?.id ?: 1
            val code = surveyCodeRepository.getCode(codeId)
            val existObject = surveyCodeRepository.getObjectByCode(projectId ?: -1L, codeId)
            var objectId = existObject?.id
            // The existing object is closed only when the user asked for a new one. For example,
            // with open object 5 and isNewObject true, object 5 is marked closed and a new object
            // receives the point.
            if (objectId != null && isNewObject) {
                // закрыть старый и открыть новый
                existObject?.closed = true
                existObject?.let { surveyCodeRepository.updateObject(it) }
            }
            // A new object is inserted when none exists for the code or a new one was requested.
            // The id returned by insertObject becomes the point's surveyObjectId.
            if (objectId == null || isNewObject) {
                val surveyObjectEntity = SurveyObjectEntity(
                    id = 0,
                    codeId,
                    type = code?.type ?: SurveyCodeType.POINT,
                    closed = false,
                    projectId = projectId ?: -1L
                )
                objectId = surveyCodeRepository.insertObject(surveyObjectEntity)
            }
            // The name is recomputed at save time, so it reflects points stored since
            // setupProject. The lookup uses projectEntity's id, not the projectId argument.
            val lastPoint = pointsRepository.getLastPoint(projectEntity?.id ?: -1L, codeId)
            lastPointEntity = lastPoint
            val index = (lastPointEntity?.indexCount ?: 0) + 1
            pointEntity?.name = String.format(Locale.US, "%s%d", code?.name, index)
            val createDate = Date().toApiFormatedString()
            // Storing indexCount lets the next getLastPoint for this code yield index + 1.
            pointEntity?.indexCount = index
            pointEntity?.surveyObjectId = objectId
            pointEntity?.surveyCodeId = codeId
            pointEntity?.projectId = projectId
            pointEntity?.uuid = UUID.randomUUID().toString()
            pointEntity?.phoneTime = Date().time
            // Base-station fields are cleared and the position type is NONE with the label Manual,
            // since the coordinates were typed rather than measured.
            pointEntity?.baseLat = null
            pointEntity?.baseLon = null
            pointEntity?.baseAlt = null
            pointEntity?.baseEast = null
            pointEntity?.baseNorth = null
            pointEntity?.baseHeight = null
            pointEntity?.posType = PosType.NONE.value
            pointEntity?.posTypeName = "Manual"
            pointEntity?.device = "PiSatel 1.0.9.0"
            pointEntity?.version = 0
            pointEntity?.createdAt = createDate
            pointEntity?.editAt = createDate
            // Date(0L) gives the epoch as the sync timestamp.
            pointEntity?.syncAt = Date(0L).toApiFormatedString()
            pointEntity?.gpsTime = null
            // The height offset is copied from settings at save time, not when the point was first
            // created.
            pointEntity?.heightOffset = settingsRepository.heightOffsetValue
            // With no point loaded, the coroutine returns and nothing is inserted.
            pointsRepository.insert(pointEntity ?: return@launch)
        }

    /**
     * Blank or whitespace-only text is stored as null, so a field holding only spaces counts as
     * empty.
     */
    fun setDraftLat(text: String?) {
        draftLatText = text?.takeIf { it.isNotBlank() }
    }

    fun setDraftLon(text: String?) {
        draftLonText = text?.takeIf { it.isNotBlank() }
    }

    fun setDraftAlt(text: String?) {
        draftAltText = text?.takeIf { it.isNotBlank() }
    }

    /**
     * Drops all three drafts together; the manual-edit flags are left unchanged.
     */
    fun clearDraftCoordinates() {
        draftLatText = null
        draftLonText = null
        draftAltText = null
    }

}
