/*
 * Runs a Hilt-injected bound service that records one surveyed point by collecting fix messages
 * for a configured time and passing them to PointRecorder, and that streams live positions
 * converted through the project's projection. Clients drive it through PointRecordBinder:
 * setProjectId loads the project and projection on backScope, handleUiEvents starts a recording,
 * and the observe methods expose the state, progress and location flows. projectEntity,
 * projectionEntity and projectId are written from IO coroutines and read by both recording and
 * location streaming, so the Job from setProjectId should be joined before recording, or projectId
 * stays -1.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.repository.PointsRecordRepository
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.distance.DistanceManager
import com.dorreza.pigostatic.service.events.PointRecordUIEvent
import com.dorreza.pigostatic.service.points.PointRecorder
import com.dorreza.pigostatic.service.points.PointsState
import com.dorreza.pigostatic.service.states.PointRecordUIState
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import unnamed.CoordinateSystems

@AndroidEntryPoint
class NewPointRecordService : Hilt_NewPointRecordService() {
    /**
     * Holds the running recording; while it is active, further record events are ignored.
     */
    private var pointRecordJob: Job? = null

    @Inject
    lateinit var pointRecorder: PointRecorder

    @Inject
    lateinit var pointsRecordRepository: PointsRecordRepository

    @Inject
    lateinit var pointsRepository: PointsRepository

    var projectEntity: ProjectEntity? = null

    /**
     * Null means no projection is applied, so location emissions carry no north, east or height.
     */
    var projectionEntity: ProjectionEntity? = null

    @Inject
    lateinit var projectionsRepository: ProjectionsRepository

    @Inject
    lateinit var projectsRepository: ProjectsRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    private val uiCoroutineScope = CoroutineScope(Dispatchers.Main)
    private val mockCoroutineScope = CoroutineScope(Dispatchers.IO + Job())

    private val coordinateSystems = CoordinateSystems()
    private val distanceManager = DistanceManager()

    /**
     * The UI state flow starts from this default connection state.
     */
    private var uiConnectionState = PointRecordUIState.ConnectionState()

    private val uiStatesFlow: MutableStateFlow<PointRecordUIState> =
        MutableStateFlow(uiConnectionState)

    private val projectFlow: MutableSharedFlow<ProjectEntity?> = createStateFlow()

    /**
     * Stays -1 until internalSetProjectId completes, and is passed unchanged to recordPoint.
     */
    var projectId: Long = -1L

    override var binder: BaseBinder = PointRecordBinder()

    val recordStateFlow: MutableSharedFlow<PointsState> = createStateFlow()

    /**
     * Every assignment, even of the same value, is pushed to recordStateFlow through tryEmit.
     */
    private var recordState by Delegates.observable(PointsState.IDLE) { _, _, newValue ->
        recordStateFlow.tryEmit(newValue)
    }

    override fun onCreate() {
        super.onCreate()
        // Sets IDLE after creation so observers of recordStateFlow get an initial value.
        uiCoroutineScope.launch {
            recordState = PointsState.IDLE
        }

    }

    /**
     * Emits the project, even when it is null, and sets projectId before the projection lookup, so
     * the id is updated even when the project has no projection. When there is no projectionId, it
     * returns without touching projectionEntity.
     */
    private fun internalSetProjectId(projectId: Long): Job {
        return backScope.launch(Dispatchers.IO) {
            val project = projectsRepository.getProject(projectId)
            projectEntity = project
            projectFlow.tryEmit(project)
            val fetchedProjection = project?.projectionId
            this@NewPointRecordService.projectId = projectId
            if (fetchedProjection == null) {
                return@launch
            }
            val newProjection = projectionsRepository.getProjectionById(fetchedProjection)
            newProjection?.let {
                projectionEntity = it
                // Configures coordinateSystems so later fromWgs84ToTm calls use this projection.
                coordinateSystems.init(projectionEntity!!)
            }

        }
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    private fun handlePointRecordEvent() {
        if (pointRecordJob?.isActive == true) return
        recordState = PointsState.RECORDING
        pointRecordJob = backScope.launch {
            // Converts the setting to milliseconds, for example 5 becomes 5000.
            val recordTime = settingsRepository.getPointRecordTime() * 1000
            // Reports recording progress in ten equal steps
            launch {
                val tickCount = 10
                val tickTime = recordTime / tickCount
                repeat(tickCount) {
                    // With recordTime 5000, tickTime is 500, and tick 3 gives 500 * 3 / 5000 * 100
                    // = 30, so the emitted values are 0, 10, … 90.
                    val progress = tickTime * it.toFloat() / recordTime * 100
                    progressFlow.tryEmit(progress)
                    delay(tickTime.toLong())
                }
                progressFlow.tryEmit(0f)
            }
            val startTime = System.currentTimeMillis()
            val tempList = mutableListOf<CnbMessage42>()
            // takeWhile checks the clock only when a message arrives, so collection ends at the
            // first message after the window, and that message is not added. With no device
            // binder, the list stays empty.
            deviceBinder?.observeFixData()
                ?.takeWhile { System.currentTimeMillis() - startTime < recordTime }
                ?.collectLatest {
                    tempList.add(it)
                }
            // A failure while recording is only printed, and the state still returns to IDLE
            // below.
            try {
                val currentPosition = deviceBinder?.getBasePosition()
                pointRecorder.recordPoint(
                    list = tempList,
                    projectId = projectId,
                    cnbMessage175 = currentPosition
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            recordState = PointsState.IDLE
            // Cancelling its own job also stops the progress child if it is still ticking, which
            // can skip its final reset to 0.
            pointRecordJob?.cancel()
        }
    }

    val progressFlow: MutableSharedFlow<Float> = createStateFlow()

    /**
     * Only PointRecordEvent is acted on; any other event is ignored.
     */
    fun handleUiEvent(event: PointRecordUIEvent) {
        when (event) {
            is PointRecordUIEvent.PointRecordEvent -> handlePointRecordEvent()
            else -> {}
        }
    }

    inner class PointRecordBinder : BaseBinder() {
        fun handleUiEvents(event: PointRecordUIEvent) {
            this@NewPointRecordService.handleUiEvent(event)
        }

        /**
         * Returns the loading Job so the caller can wait for projectId and projection before
         * recording.
         */
        fun setProjectId(projectId: Long): Job {
            return internalSetProjectId(projectId)
        }

        fun observeLocation(): Flow<NewSurveyService.LocationData>? {
            // Returns null without a device binder, and skips the first four fix messages.
            return deviceBinder?.observeFixData()?.drop(4)?.let { dataFlow ->
                object : Flow<NewSurveyService.LocationData> {
                    override suspend fun collect(collector: FlowCollector<NewSurveyService.LocationData>) {
                        dataFlow.collect { data ->
                            val coordinates = data.ecef
                            val projectionName = projectionEntity?.name
                            val heightOffset = projectEntity?.heightOffset ?: 0.0
                            // ecef elements 0, 1 and 2 are used as latitude, longitude and
                            // altitude, with 0.0 for any that are missing.
                            val latitude = coordinates?.get(0) ?: 0.0
                            val longitude = coordinates?.get(1) ?: 0.0
                            // The project's height offset is subtracted, for example 120.5 − 1.5 =
                            // 119.0. The adjusted value is also written into the copied cnbData.
                            val altitude = (coordinates?.get(2) ?: 0.0) - heightOffset
                            val newEnhData = projectionEntity?.let {
                                coordinateSystems.fromWgs84ToTm(latitude, longitude, altitude)
                            }
                            // The flag follows whether a projection entity is loaded at emission
                            // time, so a later setProjectId changes the results of a running
                            // collection.
                            val isProjectionUsed = projectionEntity != null
                            val uiData = NewSurveyService.LocationData(
                                cnbData = data.copy(ecef = listOf(latitude, longitude, altitude)),
                                north = newEnhData?.north,
                                east = newEnhData?.east,
                                height = newEnhData?.height,
                                heightOffset = heightOffset,
                                projectionName = projectionName,
                                isProjectionUsed = isProjectionUsed
                            )
                            collector.emit(uiData)
                        }
                    }

                }
            }
        }

        fun observeUIStates(): Flow<PointRecordUIState> {
            return uiStatesFlow
        }

        fun observePointRecordStateFlow(): MutableSharedFlow<PointsState> {
            return recordStateFlow
        }

        fun observePointRecordProgress(): MutableSharedFlow<Float> {
            return progressFlow
        }

        /**
         * Reloads only the project, so a changed heightOffset applies to later location emissions
         * while projectionEntity and coordinateSystems stay as they were.
         */
        fun updateOffset(): Job {
            return backScope.launch(Dispatchers.IO) {
                val project = projectsRepository.getProject(projectId)
                projectEntity = project
            }
        }

    }
}
