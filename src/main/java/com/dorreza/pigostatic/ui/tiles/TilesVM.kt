/*
 * Backs the tiles screen: it fetches the user's orto projects and publishes them, with loading and
 * error states, through flows. It can also link a chosen orto to a local project. loadTiles is the
 * central path. getTiles runs it once, and while any orto is unfinished a polling job reruns it
 * every five seconds with the stored projectId. onPause cancels polling, and onResume reloads only
 * if the last result still needed updates. getOrtoById either emits the fetched orto or attaches
 * it to a project, preparing its tile folder and bound box points; disableOrto detaches it.
 */
package com.dorreza.pigostatic.ui.tiles

import android.app.Application
import android.os.Environment
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.exceptions.AuthException
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesBoundBoxEntity
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import com.dorreza.pigostatic.data.models.pidt.OrtoProjectItem
import com.dorreza.pigostatic.data.repository.AuthRepository
import com.dorreza.pigostatic.data.repository.OrtoProjectRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.TilesRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TilesVM @Inject constructor(
    private val application: Application,
    private val tilesRepository: TilesRepository,
    private val projectsRepository: ProjectsRepository,
    private val authRepository: AuthRepository,
    private val ortoProjectRepository: OrtoProjectRepository
) : ViewModel() {

    val ortoProjectsFlow = createStateFlow<OrtoProjectUiState>()
    val errorFlow = createEventFlow<String>()
    /**
     * Carries the project after it was read or changed here, so observers see whether an orto is
     * attached.
     */
    val projectOrtoSuccessFlow = createStateFlow<ProjectEntity?>()
    val ortoSuccessFlow = createStateFlow<OrtoProjectItem?>()
    val tileServersFlow = tilesRepository.observeTiles()

    /**
     * Holds the id last passed to getTiles, so polling and onResume reload the same project.
     */
    private var projectId: Long? = -1
    private var pollingJob: Job? = null
    /**
     * Set by each successful load; onResume reads it to decide whether to reload after a pause.
     */
    private var isNeedToUpdate: Boolean = false

    sealed class OrtoProjectUiState {
        object Loading : OrtoProjectUiState()
        data class Error(val message: String) : OrtoProjectUiState()
        /**
         * isActive is true when the loaded project already has an orto attached.
         */
        data class Success(val projects: List<OrtoProjectItem>?, val isActive: Boolean = false) :
            OrtoProjectUiState()
    }

    fun checkAuth(): Boolean {
        return authRepository.checkAuth()
    }

    fun getTiles(projectId: Long?) = viewModelScope.launch {
        // Loading is emitted before the fetch, so the screen shows progress even when the call
        // later fails.
        ortoProjectsFlow.tryEmit(OrtoProjectUiState.Loading)

        try {
            this@TilesVM.projectId = projectId
            loadTiles(projectId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun loadTiles(projectId: Long?) {
        val ortoProjects = ortoProjectRepository.getUserOrtoProjects()

        // On failure the error is shown and polling stops; the onSuccess block below does not run
        // for a failed result.
        if (ortoProjects.isFailure) {
            val error = ortoProjects.exceptionOrNull()
            error?.printStackTrace()
            error?.let {
                ortoProjectsFlow.tryEmit(
                    OrtoProjectUiState.Error(error.message ?: "Error! Try again later")
                )
                stopPolling()
                if (error is AuthException) {

                }
            }
        }

        ortoProjects.onSuccess {
            val project = projectsRepository.getProject(projectId ?: -1)
            projectOrtoSuccessFlow.tryEmit(project)
            ortoProjectsFlow.tryEmit(
                OrtoProjectUiState.Success(
                    it,
                    project?.orto != null
                )
            )

            // The polling decision is remade on every successful load, so polling ends by itself
            // once all ortos finish.
            isNeedToUpdate = checkOrtosInProgress(it)

            if (isNeedToUpdate) {
                startPolling()
            } else {
                stopPolling()
            }
        }
    }

    fun checkOrtosInProgress(data: List<OrtoProjectItem>?): Boolean {
        if (data.isNullOrEmpty()) return false
        // Only an explicit false counts as in progress. For example, items with isFinished values
        // true, null and false give true, while true and null alone give false.
        return data.any { it.params?.isFinished == false }
    }

    // Reloads the tiles every 5 seconds while some orto projects are still being processed.
    private fun startPolling() {
        // Guards against starting a second loop when a load is triggered while polling is already
        // running.
        if (pollingJob?.isActive == true) return

        pollingJob = viewModelScope.launch {
            while (true) {
                delay(5_000)
                loadTiles(projectId)
            }
        }
    }

    private fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    override fun onCleared() {
        super.onCleared()
        stopPolling()
    }

    fun onPause() {
        stopPolling()
    }

    fun onResume() {
        // Polling is not resumed blindly; a reload happens only if the last load found unfinished
        // ortos.
        if (isNeedToUpdate) {
            getTiles(projectId)
        }
    }

    suspend fun getOrtoById(id: Long?) {
        // A null id emits nothing. A failure goes to errorFlow and a success goes to
        // ortoSuccessFlow.
        if (id == null) return
        val ortoProject = ortoProjectRepository.getOrtoProject(id)

        ortoProject.exceptionOrNull()?.let {
            it.printStackTrace()
            errorFlow.tryEmit(it.message ?: "Error! Try again later")
        }

        ortoProject.onSuccess { ortoProjectResponse ->
            ortoSuccessFlow.tryEmit(ortoProjectResponse)
        }
    }

    fun getOrtoById(id: Long?, projectId: Long?) = viewModelScope.launch {
        Log.d("ASDASDASDASD", "ASDASD $id ASDASD $projectId")
        if (id == null) return@launch
        // Without a project there is nothing to attach to, so the orto is only fetched and
        // emitted.
        if (projectId == null) {
            getOrtoById(id)
            return@launch
        }
        val ortoProject = ortoProjectRepository.getOrtoProject(id)
        ortoProject.exceptionOrNull()?.let {
            it.printStackTrace()
            errorFlow.tryEmit(it.message ?: "Error! Try again later")
        }

        ortoProject.onSuccess { ortoProjectResponse ->
            val newTiles = TilesEntity(
                externalId = ortoProjectResponse?.id,
                zoomMax = ortoProjectResponse?.params?.maxZoom,
                folder = ortoProjectResponse?.folder,
                centerPointLat = ortoProjectResponse?.centerPoint?.coordinates?.get(1),
                centerPointLon = ortoProjectResponse?.centerPoint?.coordinates?.get(0),
                name = ortoProjectResponse?.name
            )

            val project = projectsRepository.getProject(projectId)
            project ?: return@launch
            project.orto = newTiles
            val baseDir = application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            // mkdir creates only one level, so each folder in projects/<project name>/tiles/<orto
            // id> is made in order under the app's external Documents folder.
            val projectsDir = File(baseDir, "projects")
            if (!projectsDir.exists()) projectsDir.mkdir()

            val projectDir = File(projectsDir, project.name)
            if (!projectDir.exists()) projectDir.mkdir()

            val tilesDir = File(projectDir, "tiles")
            if (!tilesDir.exists()) tilesDir.mkdir()

            val selectedTilesDir = File(tilesDir, newTiles.externalId.toString())
            if (!selectedTilesDir.exists()) selectedTilesDir.mkdir()

            // The folder path is set before updateProject below, so it is saved with the orto.
            project.orto?.tileFolder = selectedTilesDir.path

            // Old bound box rows for this orto are removed first, so selecting it again replaces
            // its points.
            ortoProjectResponse?.id?.let { ortoProjectRepository.deleteAllTileBoundBox(it) }

            // Only the first point list of the scope is stored, with each point using the same
            // longitude-then-latitude order as the center point.
            ortoProjectResponse?.scope?.coordinates?.firstOrNull()?.map { latLon ->
                TilesBoundBoxEntity(
                    0,
                    ortoProjectResponse.id,
                    latLon[1],
                    latLon.first()
                )
            }?.let {
                ortoProjectRepository.insertBoundBox(it)
            }

            projectsRepository.updateProject(project)

            projectOrtoSuccessFlow.tryEmit(project)
        }
    }

    fun disableOrto(projectId: Long?) = viewModelScope.launch {
        val project = projectsRepository.getProject(projectId ?: -1)
        project?.orto = null
        projectsRepository.updateProject(project?.copy(orto = null) ?: return@launch)
        // Emits the project with its orto cleared, so the screen can show it as inactive.
        projectOrtoSuccessFlow.tryEmit(project)
    }
}
