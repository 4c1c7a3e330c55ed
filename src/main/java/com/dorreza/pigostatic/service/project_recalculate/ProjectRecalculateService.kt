/*
 * Reprojects a project's stored points from WGS84 latitude, longitude and altitude into east,
 * north and height in the project's projection, then saves each point. A client binds, calls
 * initRecalculate with a project id and collects the status flow. Each run promotes the service to
 * the foreground and emits Running. A coroutine on the IO dispatcher then loads the project, sets
 * up the shared converter with its projection and rewrites every point in each list the
 * repository's flow emits. At the end it reports Finished or Error and removes the notification.
 */
package com.dorreza.pigostatic.service.project_recalculate

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.service.utils.ServiceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import unnamed.CoordinateSystems

@AndroidEntryPoint
class ProjectRecalculateService : Hilt_ProjectRecalculateService() {

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var projectsRepository: ProjectsRepository

    private val coordinateSystems = CoordinateSystems()

    var recalculateJob: Job? = null

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * With a replay of one, a client that starts collecting after the run began still gets the
     * latest status at once.
     */
    private val _statusFlow =
        MutableSharedFlow<RecalculateStatus>(replay = 1)

    val statusFlow: SharedFlow<RecalculateStatus> = _statusFlow.asSharedFlow()

    sealed class RecalculateStatus {
        object Running : RecalculateStatus()
        object Finished : RecalculateStatus()
        data class Error(val message: String) : RecalculateStatus()
    }

    inner class ProjectRecalculateBinder : Binder() {

        fun initRecalculate(projectId: Long) {
            startRecalculate(projectId)
        }

        fun observeRecalculateStatuses(): SharedFlow<RecalculateStatus> {
            return statusFlow
        }
    }

    private var binder = ProjectRecalculateBinder()

    fun startRecalculate(projectId: Long) {
        // A call made while a run is still active is ignored, so only one recalculation runs at a
        // time. A call made after the job has completed starts a fresh run.
        if (recalculateJob?.isActive == true) return

        val notification =
            ServiceUtils.createNotification(this, "Recalculate Project", WorkingMode.PROJECTIONS, true)
        // The service enters the foreground before the long work starts, and every exit path below
        // calls stopForeground.
        startForeground(5555, notification)

        _statusFlow.tryEmit(RecalculateStatus.Running)

        recalculateJob = coroutineScope.launch {
            val project = projectsRepository.getProject(projectId.toLong())

            // A missing project reports Error and removes the notification without emitting
            // Finished.
            if (project == null) {
                _statusFlow.tryEmit(RecalculateStatus.Error("Project not found"))
                stopForeground(STOP_FOREGROUND_REMOVE)
                return@launch
            }

            val projection = project.projection
            // The converter is set up with this project's projection before any conversion. The
            // same instance is reused across runs.
            coordinateSystems.init(projection)

            // Reproject every point (and its base, if present) into the project's coordinate system
            pointsRepository.observePointsLazily(projectId)
                .onEach { points ->
                    points.forEach { point ->
                        val newEnh =
                            coordinateSystems.fromWgs84ToTm(point.lat, point.lon, point.alt)
                        point.east = newEnh.east
                        point.north = newEnh.north
                        point.height = newEnh.height

                        // Base coordinates are converted only when all three base values are
                        // present. Otherwise the stored base east, north and height are left as
                        // they were.
                        if (point.baseLat != null && point.baseLon != null && point.baseAlt != null) {
                            val newBaseEnh = coordinateSystems.fromWgs84ToTm(
                                point.baseLat!!,
                                point.baseLon!!,
                                point.baseAlt!!
                            )
                            point.baseEast = newBaseEnh.east
                            point.baseNorth = newBaseEnh.north
                            point.baseHeight = newBaseEnh.height
                        }
                        // Each point is saved right after its own conversion, not in a batch.
                        pointsRepository.update(point)
                    }
                }
                .onEmpty {
                    // This runs only when the flow completes without emitting any list.
                    _statusFlow.tryEmit(RecalculateStatus.Finished)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                }
                .onCompletion {
                    // This runs whether the flow ends normally, with an exception or through
                    // cancellation.
                    _statusFlow.tryEmit(RecalculateStatus.Finished)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                }.collect()
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Every bind gets the same binder, whose methods act on this service instance.
        return binder
    }
}
