/*
 * Collects the choices for a new project (name, caster, projection, tile set) and turns them into
 * a saved project. Each setter stores its value in a mutable field and then calls formatData,
 * which rebuilds the display strings and emits them on dataFlow. The caster and projection setters
 * that take an id load the entity on the IO dispatcher first, so the field changes only once that
 * coroutine finishes. saveData reads the same fields, checks the name, builds the tile and project
 * entities, creates the project folders, replaces the stored bound box points, inserts the project
 * and then attaches a code to it.
 */
package com.dorreza.pigostatic.ui.projects.add_project

import android.app.Application
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesBoundBoxEntity
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import com.dorreza.pigostatic.data.models.pidt.OrtoProjectItem
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.data.repository.OrtoProjectRepository
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectAddVM @Inject constructor(
    private val application: Application,
    private val projectsRepository: ProjectsRepository,
    private val castersRepository: CasterRepository,
    private val projectionsRepository: ProjectionsRepository,
    private val ortoProjectRepository: OrtoProjectRepository,
    private val projectWithCodesRepository: ProjectWithCodesRepository,
) : ViewModel() {

    /**
     * Display-only summary of the form, with each field already converted to the text shown for
     * it.
     */
    data class AddProjectItem(
        val projectName: String,
        val casterString: String,
        val projectionString: String,
        val tilesString: String,
    )

    /**
     * Receives a new AddProjectItem from every formatData call.
     */
    val dataFlow: MutableSharedFlow<AddProjectItem> = createStateFlow()
    /**
     * Carries validation messages from saveData, such as a blank project name.
     */
    val errorFlow: MutableSharedFlow<String> = createEventFlow()

    var projectName = ""
    var casterEntity: CasterEntity? = null
    var projectionEntity: ProjectionEntity? = null
    var ortoProjectItem: OrtoProjectItem? = null

    fun setProjectsName(string: String) {
        projectName = string
        formatData()
    }

    /**
     * Looks the caster up by id off the main thread, then publishes it. If getById yields null,
     * the summary shows "Caster not selected".
     */
    fun setCasterEntity(casterId: Int) = viewModelScope.launch(Dispatchers.IO) {
        casterEntity = castersRepository.getById(casterId)
        formatData()
    }

    fun setProjectionEntity(projectionId: Long) = viewModelScope.launch(Dispatchers.IO) {
        projectionEntity = projectionsRepository.getProjectionById(projectionId)
        formatData()
    }

    /**
     * Takes the entity directly instead of looking it up. Passing null clears the selection, and
     * the summary shows "Projection not selected".
     */
    fun setProjectionEntity(projectionEntity: ProjectionEntity?) = viewModelScope.launch(Dispatchers.IO) {
        this@ProjectAddVM.projectionEntity = projectionEntity
        formatData()
    }

    /**
     * Runs on viewModelScope's default main dispatcher. A null item shows as "Default".
     */
    fun setTilesEntity(tilesEntity: OrtoProjectItem?) = viewModelScope.launch {
        ortoProjectItem = tilesEntity
        formatData()
    }

    /**
     * Publishes the first summary. Before any selection, this gives the three placeholder texts
     * and the current name.
     */
    fun setup() {
        formatData()
    }

    /**
     * A blank name, such as "   ", emits an error and returns without calling onSaved.
     */
    fun saveData(onSaved: (id: Long?) -> Unit) = viewModelScope.launch {
        if (projectName.isBlank()) {
            errorFlow.tryEmit("Project name is blank")
            return@launch
        }
        //Create tile
        val newTile = TilesEntity(
            externalId = ortoProjectItem?.id,
            zoomMax = ortoProjectItem?.params?.maxZoom,
            folder = ortoProjectItem?.folder,
            centerPointLat = ortoProjectItem?.centerPoint?.coordinates?.get(1),
            centerPointLon = ortoProjectItem?.centerPoint?.coordinates?.get(0),
            name = ortoProjectItem?.name
        )
        // When no tile set is chosen, every tile field above is null, but the tile is still
        // attached as orto.
        val newProject = ProjectEntity(
            name = projectName,
            projectionId = projectionEntity?.id,
            createdAt = System.currentTimeMillis(),
            editedAt = System.currentTimeMillis(),
            projection = projectionEntity,
            orto = newTile,
            currentCodeId = null
        )

        //Create project dir
        val docDir = this@ProjectAddVM.application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val projectsDir = File(docDir, "projects")
        if (!projectsDir.exists()) projectsDir.mkdir()
        // The project name is used as the folder name, so saving the same name again reuses the
        // existing folder.
        val projectDir = File(projectsDir, projectName)
        if (!projectDir.exists()) projectDir.mkdir()

        // create tiles folder
        val tilesDir = File(projectDir, "tiles")
        if (!tilesDir.exists()) tilesDir.mkdir()

        // Create tile folder
        val tileFolder = File(tilesDir, newTile.id.toString())
        // Named after newTile.id, so the path is fixed before the project row is inserted.
        if (!tileFolder.exists()) tileFolder.mkdir()

        // The local tile directory path is stored beside the server folder before the project is
        // stored.
        newProject.orto?.tileFolder = tileFolder.path

        //Replace stored bound box of the tiles with its scope
        val currentTile = ortoProjectItem
        val currentTileId = currentTile?.id
        if (currentTileId != null) {
            // Clears earlier bound box rows for this tile set so that repeated saves do not pile
            // up points.
            ortoProjectRepository.deleteAllTileBoundBox(currentTileId)
        }

        // Only the first ring of the scope polygon is used. For scope [[[lon,lat], ...]], this
        // gives the list of [lon,lat] points.
        val boundBoxList = currentTile?.scope?.coordinates?.firstOrNull()
        val boundBoxEntityList = if (currentTile != null && boundBoxList != null) {
            boundBoxList.map {
                // Each point follows the same order as the center point, with longitude at index 0
                // and latitude at index 1.
                TilesBoundBoxEntity(
                    ortoId = currentTile.id,
                    lat = it[1],
                    lon = it.first(),
                )
            }
        } else {
            null
        }
        if (boundBoxEntityList != null) {
            ortoProjectRepository.insertBoundBox(boundBoxEntityList)
        }


        // Set before insertion so that the stored row carries the folder path.
        newProject.projectFolder = projectDir.path
        val newProjectId = projectsRepository.insertProject(newProject)

        if(newProjectId != null) {
            // Runs only when the insert returned an id.
            projectWithCodesRepository.setupNewCodeToProject(newProjectId, 1L)
        }

        // Receives null when insertProject gave no id.
        onSaved(newProjectId)
    }


    private fun formatData(): AddProjectItem {
        val itemProjectName = projectName
        // For a caster with host h, port 2101 and login u, this gives "h:2101 [u]".
        val itemCasterName = if (casterEntity == null) {
            "Caster not selected"
        } else {
            "%s:%d [%s]".format(
                Locale.US, casterEntity?.host, casterEntity?.port, casterEntity?.login
            )
        }
        val itemProjectionName = if (projectionEntity == null) {
            "Projection not selected"
        } else {
            "%s".format(Locale.US, projectionEntity?.name)
        }
        val itemTilesName = if (ortoProjectItem == null) {
            "Default"
        } else {
            "%s".format(Locale.US, ortoProjectItem?.name)
        }
        val projectItem = AddProjectItem(
            itemProjectName, itemCasterName, itemProjectionName, itemTilesName
        )
        // The result of tryEmit is ignored. setup and the setters also discard the returned item.
        dataFlow.tryEmit(projectItem)
        return projectItem
    }


}
