/*
 * Runs an Android service that turns the receiver's fix stream into on-screen positions and
 * records survey points. Clients reach it through SurveyBinder. setProjectId loads the project and
 * its projection into shared fields, and the location flows read those fields for every fix. The
 * record calls drive a small state machine (IDLE, RECORDING, PHOTO), and each state assignment is
 * pushed on recordStateFlow. A recording runs as one coroutine kept in recordJob: it collects fix
 * messages for the configured time, hands them to PointRecorder, then optionally holds a photo
 * window. Pressing record during a recording cancels the job and asks the UI to confirm before
 * anything restarts.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.entities.projections.calcHeight
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage175
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.points.PointRecorder
import com.dorreza.pigostatic.service.points.SurveyPointsState
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.math.abs
import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

import unnamed.CoordinateSystems

@AndroidEntryPoint
class NewSurveyService : Hilt_NewSurveyService() {

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var surveyCodeRepository: SurveyCodeRepository

    @Inject
    lateinit var projectsRepository: ProjectsRepository

    @Inject
    lateinit var projectionsRepository: ProjectionsRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var pointRecorder: PointRecorder

    var projectEntity: ProjectEntity? = null
    var projectionEntity: ProjectionEntity? = null
    var surveyCodeEntity: SurveyCodeEntity? = null

    /**
     * Every client gets this one SurveyBinder, and its methods read and write the service's fields
     * directly.
     */
    override var binder: BaseBinder = SurveyBinder()
    /**
     * Stays -1 until internalSetProjectId runs, and recordPoint and createNewSurveyObject pass
     * whatever value it holds to the repositories.
     */
    var projectId = -1L
    private var surveyObjectEntity: SurveyObjectEntity? = null
    /**
     * Point saved by the last recording; the binder's recordPoint sends it on recordPhotoFlow
     * while the state is PHOTO.
     */
    private var tempPointEntity: PointEntity? = null

    val coordinateSystems = CoordinateSystems()

    /**
     * Emits each loaded project, and observeMergedLocation restarts its point observation on every
     * emission.
     */
    private val projectFlow: MutableSharedFlow<ProjectEntity?> = createStateFlow()

    val recordStateFlow : MutableSharedFlow<SurveyPointsState> = createStateFlow()

    /**
     * Delegates.observable runs after every assignment, even of an unchanged value, so each
     * assignment is re-emitted on recordStateFlow.
     */
    private var recordState: SurveyPointsState by Delegates.observable(SurveyPointsState.IDLE) { _, _, newValue ->
        recordStateFlow.tryEmit(newValue)
    }

    private val recordPhotoFlow : MutableSharedFlow<PointEntity?> = createEventFlow()
    val recordProgressFlow : MutableSharedFlow<TimeProgressItem> = createEventFlow()
    private val confirmStopRecordFlow: MutableSharedFlow<Unit> = createEventFlow()
    /**
     * Set together with isAwaitingStopConfirmation by requestStopRecordingConfirmation and cleared
     * together by clearPendingStopRecordingState. While the flag is true, every record entry point
     * returns early.
     */
    private var pendingRestartRecordRequest: RecordRequest? = null
    private var isAwaitingStopConfirmation = false

    private val errorFlow : MutableSharedFlow<String> = createEventFlow()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onConnected() {}

    override fun onDisconnected() {}

    data class SurveyCodeObjectItem(val codeEntity: SurveyCodeEntity, val objectEntity: SurveyObjectEntity)

    inner class SurveyBinder: BaseBinder(){

        var isRefStationMustShow = true

        /**
         * Skips the first five fix messages, and is null when there is no device binder.
         */
        fun getCurrentLoc() : Flow<CnbMessage42>? = deviceBinder?.observeFixData()?.drop(5)

        fun observeSavedPoints(projectId: Long?) : Flow<List<PointEntity>> {
            return pointsRepository.observeAll()
        }

        fun observeSavedObjects(projectId: Long) : Flow<List<SurveyCodeRepository.DrawableObject>> {
            return surveyCodeRepository.getPointsWithCodeByProject(projectId)
        }

        fun setProjectId(projectId: Long): Job = internalSetProjectId(projectId)

        fun setIsRefStationMustShow(show: Boolean){
            isRefStationMustShow = show
        }

        fun observeRefStation(): Flow<RefBaseLocationData>? {
            val baseData = deviceBinder?.observeBaseData() ?: return null
            return RefStationFlow(baseData, this)
        }

        /**
         * The receiver's positions as they come, without the project's height offset.
         */
        fun observeLocationWithoutOffset(): Flow<CnbMessage42>? = deviceBinder?.observeFixData()

        @OptIn(ExperimentalCoroutinesApi::class)
        fun observeMergedLocation(): Flow<MergedLocationData?>? {
            // combine emits only after both sides have emitted once. onStart(null) gives the
            // points side a value at once, so every fix maps to null until a project arrives.
            // flatMapLatest drops the previous points observation on each new project.
            return deviceBinder?.observeFixData()?.drop(4)?.combine(
                projectFlow.onStart { emit(null) }.flatMapLatest {
                    if (it == null) flowOf(null) else pointsRepository.observeAll()
                }
            ) { locationData, pointsList ->
                if (pointsList != null) {
                    val isProjectionUsed = projectEntity?.isProjectionUsed == true
                    val projectionModel = projectionEntity?.name ?: ""
                    val projectionName =
                        resources.getString(R.string.common_projection) + ": $projectionModel"
                    val coord = coordinateSystems.getCoords(locationData)
                    // With no saved points, north and east come from coordinateSystems when the
                    // project uses a projection, or are the raw lat and lon otherwise, and
                    // distance is 0.
                    when (pointsList.isEmpty()) {
                        true -> {
                            MergedLocationData(
                                cnbData = locationData,
                                north = if (isProjectionUsed) coord?.first else locationData.lat,
                                east = if (isProjectionUsed) coord?.second else locationData.lon,
                                height = locationData.altitude,
                                projectionName = projectionName,
                                isProjectionUsed = isProjectionUsed,
                                distance = 0.0
                            )
                        }

                        false -> {
                            // Picks the saved point nearest to this fix by
                            // PointRecorder.getDistanceTo. A null from getNorthEastHeight turns
                            // this fix into a null emission.
                            val point = pointsList.minByOrNull {
                                pointRecorder.getDistanceTo(
                                    it,
                                    locationData.lat,
                                    locationData.lon
                                )
                            } ?: return@combine null
                            val distance =
                                pointRecorder.getDistanceTo(point, locationData.lat, locationData.lon)
                            val northEastHeight =
                                pointRecorder.getNorthEastHeight(point, locationData)
                                    ?: return@combine null
                            // north and east come from the first two values of getNorthEastHeight
                            // and xyDistance from the third. zDistance treats a missing altitude
                            // as 0, so altitude 105.2 against a point alt of 100.0 gives 5.2, and
                            // a null altitude gives 100.0.
                            MergedLocationData(
                                cnbData = locationData,
                                north = if (isProjectionUsed) northEastHeight.first else locationData.lat,
                                east = if (isProjectionUsed) northEastHeight.second else locationData.lon,
                                height = locationData.altitude,
                                projectionName = projectionName,
                                isProjectionUsed = isProjectionUsed,
                                distance = distance,
                                name = point.indexCount.toString(),
                                xyDistance = northEastHeight.third,
                                zDistance = abs((locationData.altitude ?: 0.0) - point.alt)
                            )
                        }
                    }
                } else {
                    null
                }
            }
        }

        fun observeLocation(): Flow<LocationData>? {
            return deviceBinder?.observeFixData()?.drop(4)?.map { data ->
                val projectionEntity = projectionEntity
                // projectionEntity is copied into a local just above, so the height branch reads
                // one value for the whole message even if internalSetProjectId replaces the field
                // meanwhile.
                val isProjectionUsed = projectEntity?.isProjectionUsed ?: false
                val projectionModel = projectionEntity?.name ?: ""
                val projectionName =
                    resources.getString(R.string.common_projection) + ": $projectionModel"
                val coord = coordinateSystems.getCoords(data)

                val north = if (isProjectionUsed) coord?.first else data.lat
                val east = if (isProjectionUsed) coord?.second else data.lon
                // Ellipsoidal projections keep the receiver altitude and other projections convert
                // it with calcHeight. With no projection at all, the altitude passes through
                // unchanged.
                val height = if (projectionEntity?.isEllipsoidal == true) {
                    data.altitude
                }else{
                    if (projectionEntity != null) projectionEntity!!.calcHeight(data.lat, data.lon, data.altitude) else data.altitude
                }
                // heightOffset receives the raw receiver altitude, while height holds the possibly
                // converted value.
                LocationData(
                    data,
                    north,
                    east,
                    height,
                    data.altitude,
                    projectionName,
                    isProjectionUsed
                )
            }
        }

        /**
         * State machine entry: IDLE starts a recording without a code, PHOTO re-sends the last
         * saved point for a photo, and RECORDING cancels the job and asks for stop confirmation.
         */
        fun recordPoint(){
            if (isAwaitingStopConfirmation) {
                return
            }
            if (recordState == SurveyPointsState.IDLE) {
                recordPoint(RecordRequest())
            } else if (recordState == SurveyPointsState.PHOTO) {
                recordPhotoFlow.tryEmit(tempPointEntity)
            } else if (recordState == SurveyPointsState.RECORDING) {
                requestStopRecordingConfirmation(RecordRequest())
            }
        }

        fun recordPointWithCode(surveyCodeEntity: SurveyCodeEntity){
            // Only POINT codes trigger a record, and only when long-click coding is enabled in
            // settings. Unlike recordPoint, this call does nothing in the PHOTO state.
            val isRecordNeed = settingsRepository.getSurveyCodeOnLongClickEnabled() && surveyCodeEntity.type == SurveyCodeType.POINT
            if (!isRecordNeed) return
            if (isAwaitingStopConfirmation) {
                return
            }
            if (recordState == SurveyPointsState.IDLE) {
                recordPoint(RecordRequest(codeEntity = surveyCodeEntity))
            } else if (recordState == SurveyPointsState.RECORDING) {
                requestStopRecordingConfirmation(RecordRequest(codeEntity = surveyCodeEntity))
            }
        }

        /**
         * The job was already cancelled when confirmation was requested. This call resets progress
         * and state again and drops the pending request, so nothing restarts.
         */
        fun confirmStopCurrentRecord() {
            stopActiveRecording()
            clearPendingStopRecordingState()
        }

        fun restartRecordAfterCancelStop() {
            // The pending state is cleared before recordPoint, because recordPoint refuses to
            // start while isAwaitingStopConfirmation is true. A missing pending request falls back
            // to one without a code.
            val request = pendingRestartRecordRequest ?: RecordRequest()
            clearPendingStopRecordingState()
            recordPoint(request)
        }

        fun setCurrentSurveyCode(id: Long?){
            // null and -1 are ignored. The code loads on backScope, so surveyCodeEntity changes
            // only after this call has returned.
            if (id == null || id == -1L) return
            backScope.launch {
                surveyCodeEntity = surveyCodeRepository.getCode(id)
            }
        }

        fun setCurrentSurveyCode(surveyCodeEntity: SurveyCodeEntity?){
            if (surveyCodeEntity == null) return
            backScope.launch {
                this@NewSurveyService.surveyCodeEntity = surveyCodeEntity
            }
        }

        fun createNewSurveyObject(){
            backScope.launch {
                surveyObjectEntity = null
                // The code's open object is closed, so the recorder starts a new one with the next point.
                val codeId = surveyCodeEntity?.id ?: projectEntity?.currentCodeId ?: 1L
                // The code id falls back from the current survey code to the project's
                // currentCodeId, then to 1. If the repository finds no object for that code,
                // nothing is updated.
                surveyCodeRepository.getObjectByCode(projectId, codeId)?.let { surveyCodeRepository.updateObject(it.apply { closed = true }) }
            }
        }

        fun observePointRecordStateFlow() = recordStateFlow
        fun observePointTimeRecordFlow() = recordProgressFlow
        fun observeProjectEntity() = projectFlow
        fun observePhotoFlow() = recordPhotoFlow
        fun observeAlertFlow() = errorFlow
        fun observeConfirmStopRecordFlow() = confirmStopRecordFlow
        fun observeRoverRate() = deviceBinder?.observeRoverRate()
        /**
         * Reloads the project and re-emits it, which restarts point observation in
         * observeMergedLocation. Unlike internalSetProjectId, it leaves projectId, the projection,
         * the survey code and coordinateSystems as they are.
         */
        fun updateOffset() = backScope.launch(Dispatchers.IO) {
            val project = projectsRepository.getProject(projectId)
            projectEntity = project
            projectFlow.tryEmit(project)
        }
    }

    /**
     * projectEntity is assigned before projectFlow emits, so collectors reading projectEntity see
     * the new project. The projection is cleared and coordinateSystems stays untouched when the
     * project has no projectionId or no projection.
     */
    private fun internalSetProjectId(projectId: Long) = backScope.launch(Dispatchers.IO) {
        val project = projectsRepository.getProject(projectId)
        projectEntity = project
        projectFlow.tryEmit(project)
        // projectId is updated only after the emission, so a collector reacting to it may still
        // read the previous id.
        this@NewSurveyService.projectId = projectId
        val projection = projectEntity?.projectionId
        // A project without currentCodeId makes the repository look up code -1.
        surveyCodeEntity = surveyCodeRepository.getCode(project?.currentCodeId ?: -1L)
        projectionEntity = null
        if (projection == null)  return@launch
        projectionEntity = projectEntity?.projection ?: return@launch
        coordinateSystems.init(projectionEntity ?: return@launch)
    }

    /**
     * observeMergedLocation never sets offset, so it keeps its default, and name stays empty when
     * there are no saved points.
     */
    data class MergedLocationData(
        val cnbData: CnbMessage42,
        val north: Double?,
        val east: Double?,
        val height: Double?,
        val projectionName: String?,
        val isProjectionUsed: Boolean = false,
        val distance: Double,
        val offset: Double? = 0.0,
        val name: String = "",
        val xyDistance: Double? = 0.0,
        val zDistance: Double? = 0.0
    )

    data class LocationData(
        val cnbData: CnbMessage42,
        val north: Double?,
        val east: Double?,
        val height: Double?,
        val heightOffset: Double?,
        val projectionName: String?,
        val isProjectionUsed: Boolean = false
    )

    data class RefBaseLocationData(
        val cnbData: CnbMessage175,
        val lat: Double?,
        val lon: Double?,
        val alt: Double?,
        val isRefStationMustShow: Boolean
    )

    enum class RecordedPointsState{
        LOADING,
        DONE,
        ERROR
    }

    data class PointsData(val state: RecordedPointsState, val data: List<PointEntity>?)


    /*-------------Record point-------------*/

    private var recordJob: Job? = null

    private data class RecordRequest(
        val codeEntity: SurveyCodeEntity? = null
    )

    /**
     * Zero progress with the animation off returns the progress UI to its starting look.
     */
    private fun resetRecordingUiState() {
        recordProgressFlow.tryEmit(TimeProgressItem(0, 0f, false))
        recordState = SurveyPointsState.IDLE
    }

    /**
     * Cancellation is cooperative, so the old coroutine's finally block may still run after this.
     * Its check against recordJob keeps it from clearing a newer job.
     */
    private fun stopActiveRecording() {
        recordJob?.cancel()
        recordJob = null
        resetRecordingUiState()
    }

    /**
     * The flag is raised before the job is cancelled and the event emitted, so record calls
     * arriving meanwhile are ignored. A second request while one is pending keeps the first
     * request.
     */
    private fun requestStopRecordingConfirmation(nextRequest: RecordRequest) {
        if (isAwaitingStopConfirmation) return
        pendingRestartRecordRequest = nextRequest
        isAwaitingStopConfirmation = true
        stopActiveRecording()
        confirmStopRecordFlow.tryEmit(Unit)
    }

    private fun clearPendingStopRecordingState() {
        pendingRestartRecordRequest = null
        isAwaitingStopConfirmation = false
    }

    /**
     * Sends an alert when the device is not connected, and returns silently while a job is active
     * or a stop confirmation is pending.
     */
    private fun recordPoint(request: RecordRequest = RecordRequest()){
        if (deviceBinder?.isConnected() != true) {
            errorFlow.tryEmit("Device not connected!")
            return
        }
        if (recordJob?.isActive == true || isAwaitingStopConfirmation) return
        recordJob = backScope.launch {
            // Converts the setting from seconds to milliseconds, so 5 gives a 5000 ms window.
            val time = settingsRepository.getPointRecordTime() * 1000
            val tempList = mutableListOf<CnbMessage42>()

            try {
                recordState = SurveyPointsState.RECORDING
                val startTime = System.currentTimeMillis()

                // тикер прогресса — ОБЯЗАТЕЛЬНО привязываем к этому же recordJob
                launch {
                    // Runs as a child of recordJob, so cancelling the recording also stops it, and
                    // the job does not complete until it ends. At 2500 ms of a 5000 ms window it
                    // emits time 2 and progress 0.5.
                    val tickStart = System.currentTimeMillis()
                    while (isActive) {
                        val elapsed = (System.currentTimeMillis() - tickStart).toInt()
                        if (elapsed >= time) break
                        recordProgressFlow.tryEmit(
                            TimeProgressItem(
                                elapsed / 1000,
                                elapsed.toFloat() / time,
                                true,
                                tempList.lastOrNull()?.posType == PosType.NARROW_INT
                            )
                        )
                        delay(100L)
                    }
                }

                // takeWhile tests the window only when a message arrives, so collection ends on
                // the first message after the window closes. With no device binder nothing is
                // collected and tempList stays empty.
                deviceBinder?.observeFixData()
                    ?.takeWhile { System.currentTimeMillis() - startTime < time }
                    ?.collectLatest { tempList.add(it) }

                // для проектов «только фикс» каждое собранное сообщение должно быть с фиксом
                if (projectEntity?.isFixOnly == true) {
                    // any on an empty list is false, so a recording that collected nothing passes
                    // this check.
                    val notFixed = tempList.any { it.posType != PosType.NARROW_INT }
                    if (notFixed) {
                        errorFlow.tryEmit("Не удалось записать точку, не было фикса")
                        // Returning here leaves recordState as RECORDING, which the finally block
                        // resets to IDLE.
                        return@launch
                    }
                }

                // КЛЮЧЕВОЕ: если нас уже отменили (Stop), не пишем в БД и не двигаем UI дальше
                coroutineContext.ensureActive()

                tempPointEntity = try {
                    val refData = deviceBinder?.getBasePosition()
                    // The request's code is used first. Without one, the currently selected survey
                    // code is used.
                    pointRecorder.recordPoint(tempList, projectId, refData, request.codeEntity ?: surveyCodeEntity)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so a stop during saving ends the coroutine instead
                    // of being reported as a failed record.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any other failure reports an alert and ends the recording without the
                    // photo step.
                    errorFlow.tryEmit("Не удалось записать точку")
                    return@launch
                }

                val photoSettings = settingsRepository.getSurveyPhotoAfterRecordSettings()
                if (!photoSettings.isEnabled) {
                    recordState = SurveyPointsState.IDLE
                    return@launch
                }

                recordState = SurveyPointsState.PHOTO
                // A durationInSeconds of 3 keeps the PHOTO state for 3000 ms. During that window
                // the binder's recordPoint sends tempPointEntity to recordPhotoFlow.
                delay(photoSettings.durationInSeconds * 1000L)
                recordState = SurveyPointsState.IDLE

            } finally {
                // Clears recordJob only if it still refers to this coroutine. It resets the UI
                // only when the job ends while the state is still RECORDING, that is, on any exit
                // before the point is saved.
                if (recordJob == coroutineContext[Job]) recordJob = null
                if (recordState == SurveyPointsState.RECORDING) {
                    resetRecordingUiState()
                }
            }
        }
    }

    /**
     * time is the elapsed whole seconds and progress the elapsed fraction of the window from 0 to
     * 1. isFixedAnim tells whether the newest collected message had a NARROW_INT fix.
     */
    data class TimeProgressItem(val time:Int, val progress: Float, val showAnim:Boolean = false, val isFixedAnim: Boolean = false)

}
