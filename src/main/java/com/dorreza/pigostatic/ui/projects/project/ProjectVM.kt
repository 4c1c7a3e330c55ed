/*
 * Holds the project that is currently open, along with its projection and caster, and publishes a
 * text summary and a menu of modes for the screen. setupProject loads the project into
 * projectEntity, which setCasterEntity and both setProjectionEntity overloads then change and
 * save. Every one of these ends in formatData, which rebuilds the CurrentProjectItem strings and
 * emits them on dataFlow. All of this work is launched in viewModelScope on the IO dispatcher.
 * activeModeFlow and check pass straight through to ModeManager.
 */
package com.dorreza.pigostatic.ui.projects.project

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.app.ModeManager
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.ui.main.WorkingMode
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class ProjectVM @Inject constructor(
    internal val projectsRepository: ProjectsRepository,
    private val projectionsRepository: ProjectionsRepository,
    private val casterRepository: CasterRepository,
    private val modeManager: ModeManager,
    private val pointsRepository: PointsRepository
) :
    ViewModel() {

    /**
     * Kept only in memory and read only by formatData. It starts null, so the summary shows
     * "Caster not selected" until setCasterEntity has run.
     */
    private var casterEntity: CasterEntity? = null
    internal var projectEntity: ProjectEntity? = null
    internal var projectionEntity: ProjectionEntity? = null
    val dataFlow = createStateFlow<CurrentProjectItem>()
    val modesFlow = createStateFlow<List<ProjectItem>>()

    /**
     * Exposes ModeManager's own flow directly rather than a copy held by this class.
     */
    val activeModeFlow: StateFlow<WorkingMode> = modeManager.activeMode

    /**
     * A null id returns at once, so neither flow receives anything. Otherwise this job stays
     * suspended in collectLatest below for as long as the last-point flow keeps emitting.
     */
    fun setupProject(projectId: Long?) = viewModelScope.launch(Dispatchers.IO) {
        if (projectId == null) return@launch

        projectEntity = projectsRepository.getProject(projectId)
        projectionEntity = projectEntity?.projection
        formatData(projectEntity)

        // Entries that pass no workingMode get the ProjectItem default, SETTINGS. The list is
        // emitted in exactly this order.
        val modeList = listOf(
            ProjectItem(
                ProjectMode.RECORDS_POINTS,
                "Points Record",
                R.drawable.ic_bookmark_flag,
                projectId,
                workingMode = WorkingMode.RTK
            ),
            ProjectItem(
                ProjectMode.SURVEY,
                "Topo Survey",
                R.drawable.ic_location_on,
                projectId,
                workingMode = WorkingMode.RTK
            ),
            ProjectItem(
                ProjectMode.NTRIP,
                "NTRIP",
                R.drawable.ic_ntrip,
                projectId,
                workingMode = WorkingMode.NTRIP
            ),

            ProjectItem(
                ProjectMode.LOCAL_NTRIP,
                "Local NTRIP",
                R.drawable.ic_ntrip,
                projectId,
                workingMode = WorkingMode.LOCAL_NTRIP
            ),
            ProjectItem(
                ProjectMode.RADIO,
                "Radio",
                R.drawable.ic_radio,
                projectId
            ),
            ProjectItem(
                ProjectMode.POINTS,
                "Points",
                R.drawable.ic_lists,
                projectId
            ),
            ProjectItem(
                ProjectMode.CODES,
                "Codes",
                R.drawable.ic_tag,
                projectId
            ),
            ProjectItem(ProjectMode.IMPORT, "Import", R.drawable.ic_download, projectId),
            ProjectItem(ProjectMode.SETTINGS, "Settings", R.drawable.ic_settings, projectId),
        )
        modesFlow.tryEmit(modeList)

        // collectLatest suspends here. Each new last point cancels the handling of the previous
        // one, and the handling only logs the point.
        pointsRepository.observeLastPoint(projectId).collectLatest {
            Log.d("ASDASDASDASD", "LAST " + it);
        }

    }

    /**
     * If projectEntity is set, it is written back through updateProject. The summary is then
     * rebuilt with the caster string for the newly loaded caster.
     */
    fun setCasterEntity(casterId: Long) = viewModelScope.launch(Dispatchers.IO) {
        this@ProjectVM.casterEntity = casterRepository.getCasterById(casterId)
        projectEntity?.let {
            projectsRepository.updateProject(it)
        }
        formatData(projectEntity)
    }

    /**
     * Sets both projectionId and projection so that the stored id and the attached object agree.
     * If setupProject has not loaded a project, only the in-memory projectionEntity changes and
     * nothing is saved.
     */
    fun setProjectionEntity(projectionId: Long): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            this@ProjectVM.projectionEntity = projectionsRepository.getProjectionById(projectionId)

            projectEntity?.projectionId = projectionId
            projectEntity?.projection = projectionEntity
            projectEntity?.let {
                projectsRepository.updateProject(it)
            }

            formatData(projectEntity)
            Log.d("PROJECT_DEBUG", "FORMAT_DATA2")
        }
    }

    /**
     * Unlike the id overload, this clears projectionId and attaches the object directly. Passing
     * null removes the projection, so the summary reads "Projection not selected".
     */
    fun setProjectionEntity(projectionEntity: ProjectionEntity?) =
        viewModelScope.launch(Dispatchers.IO) {
            this@ProjectVM.projectionEntity = projectionEntity

            projectEntity?.projectionId = null;
            projectEntity?.projection = projectionEntity
            projectEntity?.let {
                projectsRepository.updateProject(it)
            }

            Log.d("PROJECT_DEBUG", "PREFORMAT_DATA1 " + projectionEntity?.name )

            formatData(projectEntity)
            Log.d("PROJECT_DEBUG", "FORMAT_DATA1 " + projectionEntity?.name)
        }

    /**
     * Builds the strings from casterEntity and the given project. For example, host "h", port 2101
     * and login "u" give "h:2101 [u]". Locale.US keeps the port in ASCII digits. A null entity
     * gives an empty project name. The return value is ignored by every caller in this class; only
     * the dataFlow emission is used.
     */
    private fun formatData(entity: ProjectEntity?): CurrentProjectItem {
        val projectName = entity?.name
        val casterString = if (casterEntity == null) {
            "Caster not selected"
        } else {
            String.format(
                Locale.US,
                "%s:%d [%s]",
                casterEntity?.host,
                casterEntity?.port,
                casterEntity?.login
            )
        }

        val projection = if (entity?.projection == null) {
            "Projection not selected"
        } else {
            // A projection whose name is null still passes the check above, and "%s" then formats
            // it as "null".
            String.format(
                Locale.US,
                "%s",
                entity.projection?.name
            )
        }
        val data = CurrentProjectItem(
            projectName ?: "",
            casterString,
            projection
        )

        Log.d("PROJECT_DEBUG", "DATA " + data);

        dataFlow.tryEmit(data)
        return data;
    }

    /**
     * One menu tile. workingMode is the mode the tile is associated with, and it defaults to
     * SETTINGS.
     */
    data class ProjectItem(
        val projectMode: ProjectMode,
        val title: String,
        val icon: Int,
        val projectId: Long,
        val workingMode: WorkingMode = WorkingMode.SETTINGS
    )

    data class CurrentProjectItem(
        val projectName: String,
        val casterString: String,
        val projectionString: String
    )

    enum class ProjectMode {
        RECORDS_POINTS, SURVEY, SETTINGS, POINTS, NTRIP, LOCAL_NTRIP, RADIO, CODES, IMPORT
    }

    /**
     * Lets the screen ask ModeManager whether appMode can be navigated to before it switches.
     */
    fun check(appMode: WorkingMode): Boolean {
        return modeManager.canNavigateTo(appMode);
    }

}
