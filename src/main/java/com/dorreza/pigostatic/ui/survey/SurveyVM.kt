/*
 * Drives a survey map screen. It loads a project by id and publishes through state flows its
 * height offset, code style, sorted codes and current code, then a SurveyInitItem that says which
 * tile folder to use and how to frame the map. setupProject must run before updateHeightOffset,
 * because only it sets currentProjectEntity. Orthophoto tiles are chosen only when the project's
 * orto has an external id, the orto project loads and the user has a pidtKey; every other path
 * uses a default tile folder under the project folder. The view model also keeps the map camera
 * between view recreations and holds a media URI and point pair until saveMedia stores it.
 */
package com.dorreza.pigostatic.ui.survey

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.base.LocationUtils
import com.dorreza.pigostatic.data.exceptions.AuthException
import com.dorreza.pigostatic.data.models.auth.UserData
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity
import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.survey.SurveyCodeStyle
import com.dorreza.pigostatic.data.repository.OrtoProjectRepository
import com.dorreza.pigostatic.data.repository.PidtBaseRepository
import com.dorreza.pigostatic.data.repository.PointMediaRepository
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.data.repository.UserRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

@HiltViewModel
class SurveyVM @Inject constructor(
    private val application: Application,
    private val settingsRepository: SettingsRepository,
    private val pidtBaseRepository: PidtBaseRepository,
    private val pointsRepository: PointsRepository,
    private val ortoProjectRepository: OrtoProjectRepository,
    internal val projectsRepository: ProjectsRepository,
    private val userRepository: UserRepository,
    internal val codeRepository: SurveyCodeRepository,
    private val projectWithCodesRepository: ProjectWithCodesRepository,
    private val mediaRepository: PointMediaRepository
) : ViewModel() {

    /**
     * Gets a value only when the PIDT layer is switched on in the survey layer settings; see
     * getPidtRefStations.
     */
    val pidtRefStationFlow = createStateFlow<PidtBaseRepository.PidtRefStationData>()
    val surveyInitItemFlow = createStateFlow<SurveyInitItem>()
    val codesFlow = createStateFlow<List<SurveyCodeEntity>>()
    val projectCodesFlow = createStateFlow<SurveyProjectAndCodesItem>()
    val heightOffsetFlow = createStateFlow<HeightOffsetItem>()
    val surveyCodesStyleSettingsFlow = createStateFlow<SurveyCodeStyle?>()
    val boundBoxFlow = createStateFlow<BoundingBox>()

    // Состояние карты
    private var savedMapCenter: GeoPoint? = null
    private var savedMapZoom: Double? = null
    /**
     * Set only by saveMapState and reset by clearMapState, so a stored camera is reported only
     * after an explicit save.
     */
    private var isMapStateSaved = false

    /**
     * Set by setupProject and reloaded by updateHeightOffset; while it is null, updateHeightOffset
     * does nothing.
     */
    private var currentProjectEntity: ProjectEntity? = null

    // Media waiting to be attached to a point
    var tempUri: Uri? = null
    /**
     * Both fields are set together by setupTempUriAndEntity and read by saveMedia, which does not
     * clear them after inserting.
     */
    var tempPointEntity: PointEntity? = null

    /**
     * Built by setupOrto or setupDefault and then completed by setupProject through apply. In
     * BOUNDBOX mode boundingBox is set; otherwise centerPoint is.
     */
    data class SurveyInitItem(
        var projectEntity: ProjectEntity? = null,
        var tileBoundingBox: BoundingBox? = null,
        var boundingBox: BoundingBox? = null,
        var user: UserData? = null,
        var centerPoint: GeoPoint? = null,
        var ortoId: Long? = null,
        var tileFolder: String? = null,
        var mapTilesMode: MapTilesMode = MapTilesMode.DEFAULT,
        var mapCenterMode: MapCenterMode = MapCenterMode.CENTER_POINT,
        var surveyCodeEntity: SurveyCodeEntity? = null
    )

    /**
     * setupProject fills only the project and its current code, so projectSurveyObjectEntity stays
     * null here.
     */
    data class SurveyProjectAndCodesItem(
        var projectEntity: ProjectEntity? = null,
        var projectSurveyCodeEntity: SurveyCodeEntity? = null,
        var projectSurveyObjectEntity: SurveyObjectEntity? = null
    )

    /**
     * isEnabled is derived from the offset: 1.5 gives (true, 1.5), while 0.0 or -0.2 gives false
     * with the value kept.
     */
    data class HeightOffsetItem(
        val isEnabled: Boolean,
        val offset: Double
    )

    enum class MapTilesMode {
        DEFAULT,
        ORTO
    }

    enum class MapCenterMode {
        CENTER_POINT,
        BOUNDBOX
    }

    fun saveMapState(center: GeoPoint, zoom: Double) {
        savedMapCenter = center
        savedMapZoom = zoom
        isMapStateSaved = true
    }

    /**
     * Yields a pair only after saveMapState and before clearMapState; otherwise null.
     */
    val savedMapState: Pair<GeoPoint?, Double?>? get() {
        return if (isMapStateSaved && savedMapCenter != null && savedMapZoom != null) {
            Pair(savedMapCenter, savedMapZoom)
        } else {
            null
        }
    }

    fun clearMapState() {
        savedMapCenter = null
        savedMapZoom = null
        isMapStateSaved = false
    }

    fun getPidtRefStations() = viewModelScope.launch {
        // Settings are read first, so with the layer off the base data is never fetched and the
        // flow keeps its last value.
        val surveyLayersSettings = settingsRepository.getSurveyLayersSettings()
        if (surveyLayersSettings.pidtLayer.not()) return@launch
        val pidtRefStationData = pidtBaseRepository.getPidtBase()
        pidtRefStationFlow.tryEmit(pidtRefStationData)
    }

    fun updateBtnPosition(x: Float, y: Float) = viewModelScope.launch {
        settingsRepository.setSurveyBtnPosition(x, y)
    }

    fun getBtnPosition(): Pair<Float, Float> {
        return settingsRepository.getSurveyBtnPosition()
    }

    /**
     * Reloads the project by id so that a height offset edited elsewhere is picked up; a missing
     * project falls back to 0.0, which disables the offset.
     */
    fun updateHeightOffset() = viewModelScope.launch {
        val id = currentProjectEntity?.id ?: return@launch
        currentProjectEntity = projectsRepository.getProject(id)
        val heightOffset = currentProjectEntity?.heightOffset ?: 0.0
        heightOffsetFlow.tryEmit(HeightOffsetItem(heightOffset > 0.0, heightOffset))
    }

    fun setupProject(projectId: Long) = viewModelScope.launch {
        // An unknown id returns before anything is emitted, so no flow changes.
        val projectEntity = projectsRepository.getProject(projectId) ?: return@launch
        currentProjectEntity = projectEntity

        val heightOffset = currentProjectEntity?.heightOffset ?: 0.0
        heightOffsetFlow.tryEmit(HeightOffsetItem(heightOffset > 0.0, heightOffset))

        val codeStyleSettings = settingsRepository.getSurveyCodeStyle()
        surveyCodesStyleSettingsFlow.tryEmit(codeStyleSettings)

        // Child coroutine: the sorted codes are loaded alongside the work below, and the parent
        // coroutine is not finished until this child ends.
        launch {
            val codes = projectWithCodesRepository.getCodesSorted(projectId)
            Log.d("CODES_DEBUG", "CODES $codes")
            codesFlow.tryEmit(codes)
        }
        // A project without a current code id looks up code 1.
        val code = codeRepository.getCode(projectEntity.currentCodeId ?: 1)
        projectCodesFlow.tryEmit(SurveyProjectAndCodesItem(projectEntity, code))

        // Result is not used
        val pro = projectWithCodesRepository.getCodes(projectId)

        // The sorted codes are loaded and emitted a second time, after the current code has been
        // published.
        val codes = projectWithCodesRepository.getCodesSorted(projectId)

        codesFlow.tryEmit(codes)

        //Check is ORTO in use
        if (projectEntity.orto?.externalId != null) {

            projectEntity.orto?.let { ortoProjectEntity ->
                val ortoProject = ortoProjectRepository.getOrtoProject(ortoProjectEntity.id)
                ortoProject
                    .onSuccess {
                        val user = userRepository.getUser()
                        // Orto tiles need the user's pidtKey; without it the run block falls back
                        // to default tiles even though the orto project loaded.
                        user.pidtKey?.let {
                            val surveyInitItem = setupOrto(projectEntity).apply {
                                this.user = user
                                // The emitted ortoId comes from the fetched orto project, not from
                                // the id stored on the project.
                                ortoId = ortoProject.getOrNull()?.id
                                mapTilesMode = MapTilesMode.ORTO
                                this.projectEntity = projectEntity
                                surveyCodeEntity = code
                            }
                            surveyInitItemFlow.tryEmit(surveyInitItem)
                        } ?: run {
                            val surveyInitItem = setupDefault(projectEntity).apply {
                                this.projectEntity = projectEntity
                                mapTilesMode = MapTilesMode.DEFAULT
                                surveyCodeEntity = code
                            }
                            surveyInitItemFlow.tryEmit(surveyInitItem)
                        }
                    }
                    .onFailure {
                        // On any failure the map still opens, with default tiles, before the
                        // exception type is checked.
                        val surveyInitItem = setupDefault(projectEntity).apply {
                            this.projectEntity = projectEntity
                            mapTilesMode = MapTilesMode.DEFAULT
                            surveyCodeEntity = code
                        }
                        surveyInitItemFlow.tryEmit(surveyInitItem)
                        when (it) {
                            is AuthException -> {

                            }

                            else -> {

                            }
                        }
                    }
            }
        } else {
            // Project without orto: default tiles, centered by the same point-count rules.
            val surveyInitItem = setupDefault(projectEntity).apply {
                this.projectEntity = projectEntity
                mapTilesMode = MapTilesMode.DEFAULT
                surveyCodeEntity = code
            }
            surveyInitItemFlow.tryEmit(surveyInitItem)
        }
    }

    /**
     * Reloads and republishes only the sorted code list, for example after codes are edited.
     */
    fun updateCodes(projectId: Long) = viewModelScope.launch {
        val codes = projectWithCodesRepository.getCodesSorted(projectId)
        Log.d("CODES_DEBUG", "CODES $codes")
        codesFlow.tryEmit(codes)
    }

    /**
     * Frames the map on orthophoto tiles. The center starts at the orto's stored center, and each
     * missing coordinate becomes 0.0.
     */
    suspend fun setupOrto(projectEntity: ProjectEntity): SurveyInitItem {
        val surveyInitItem = SurveyInitItem()

        val pointCount = pointsRepository.getPointCountByProjectId(projectEntity.id)

        val ortoLat = projectEntity.orto?.centerPointLat
        val ortoLon = projectEntity.orto?.centerPointLon
        var centerPoint = GeoPoint(
            ortoLat ?: 0.0,
            ortoLon ?: 0.0
        )

        //tile folder
        val dirPath = projectEntity.orto?.tileFolder
        surveyInitItem.tileFolder = dirPath

        // With zero points the orto center is kept and mapCenterMode stays at its default
        // CENTER_POINT. With one point the map centers on it. With more it uses the points'
        // bounds.
        when (pointCount) {
            //No points
            0 -> {
                surveyInitItem.centerPoint = centerPoint
            }
            //Single point
            1 -> {
                // If the count says 1 but the list comes back empty or null, the orto center is
                // kept.
                val centerPointEntity =
                    pointsRepository.getPointsByProjectId(projectEntity.id)?.firstOrNull()
                centerPointEntity?.let { point ->
                    centerPoint = GeoPoint(point.lat, point.lon)
                }
                surveyInitItem.centerPoint = centerPoint
                surveyInitItem.mapCenterMode = MapCenterMode.CENTER_POINT
            }
            //Many points
            else -> {
                // getBoundBox can return null, in which case BOUNDBOX mode is set with no box.
                val bounBox = getBoundBox(projectId = projectEntity.id)
                surveyInitItem.boundingBox = bounBox
                surveyInitItem.mapCenterMode = MapCenterMode.BOUNDBOX
            }
        }
        return surveyInitItem
    }

    /**
     * Same framing rules as setupOrto, but the tiles go under projectFolder/tiles/default and the
     * fallback center comes from the device.
     */
    suspend fun setupDefault(projectEntity: ProjectEntity): SurveyInitItem {
        val surveyInitItem = SurveyInitItem()

        val pointCount = pointsRepository.getPointCountByProjectId(projectEntity.id)

        val currentLocation = LocationUtils.getLastKnownLocation(application)

        val path = projectEntity.projectFolder
        val file = File(path, "tiles")
        // mkdir creates one level only, so tiles has to exist before default can be made inside
        // it.
        if (!file.exists()) file.mkdir()
        val file2 = File(file, "default")
        if (!file2.exists()) file2.mkdir()
        surveyInitItem.tileFolder = file2.path

        // Uses the last known location; when there is none, both coordinates fall back to the
        // fixed constants.
        var centerPoint = GeoPoint(
            currentLocation?.latitude ?: 56.010569, currentLocation?.longitude ?: 92.852545
        )

        when (pointCount) {
            //No points
            0 -> {
                surveyInitItem.centerPoint = centerPoint
            }
            //Single point
            1 -> {
                val centerPointEntity =
                    pointsRepository.getPointsByProjectId(projectEntity.id)?.firstOrNull()
                centerPointEntity?.let { point ->
                    centerPoint = GeoPoint(point.lat, point.lon)
                }
                surveyInitItem.centerPoint = centerPoint
                surveyInitItem.mapCenterMode = MapCenterMode.CENTER_POINT
            }
            //Many points
            else -> {
                val bounBox = getBoundBox(projectId = projectEntity.id)
                surveyInitItem.boundingBox = bounBox
                surveyInitItem.mapCenterMode = MapCenterMode.BOUNDBOX
            }
        }
        return surveyInitItem
    }

    /**
     * Each of the four queries returns the point with the extreme latitude or longitude.
     * osmdroid's BoundingBox takes (north, east, south, west). Points at (55, 37) and (56, 38)
     * give north 56, east 38, south 55 and west 37. If any query yields null, for example when the
     * project has no points, the result is null.
     */
    suspend fun getBoundBox(projectId: Long): BoundingBox? {
        val minLat = pointsRepository.getMinLat(projectId)?.lat
        val maxLat = pointsRepository.getMaxLat(projectId)?.lat
        val minLon = pointsRepository.getMinLon(projectId)?.lon
        val maxLon = pointsRepository.getMaxLon(projectId)?.lon
        return if (minLat != null && maxLat != null && minLon != null && maxLon != null) {
            BoundingBox(maxLat, maxLon, minLat, minLon)
        } else {
            null
        }
    }

    /**
     * run just performs both assignments and returns Unit.
     */
    fun setupTempUriAndEntity(uri: Uri?, pointEntity: PointEntity?) = run {
        tempUri = uri
        tempPointEntity = pointEntity
    }

    /**
     * Runs on the IO dispatcher because it inserts into the media repository. Nothing is stored
     * unless both the URI and the point are set, and the URI is saved as its string form against
     * the point's id.
     */
    fun saveMedia() = viewModelScope.launch(Dispatchers.IO) {
        if (tempUri != null && tempPointEntity != null) {
            val entity =
                MediaPointEntity(uri = tempUri.toString(), pointId = tempPointEntity!!.id)
            mediaRepository.insertPointMedia(entity)
        }
    }
}
