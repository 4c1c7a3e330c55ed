/*
 * Keeps an editable projection model for one project screen and a CoordinateSystems instance
 * configured from it. The model is loaded from the project's stored JSON or built as a default
 * Transverse Mercator setup on WGS 84. Each parameter setter replaces one part of the model, calls
 * init on coordinateSystems with the whole model, re-emits the model on projectionFlow and
 * recomputes _result from the last WGS84 input. The result therefore reflects both the latest
 * parameters and the latest point, whichever order setLatLon and the setters are called in.
 * initArgs or setupFromScan must run first: while projectionModel is null the setters change no
 * model and skip init. saveProjection and applyAndSave serialise the model with Gson, store it on
 * the project and emit the stored entity on retFlow.
 */
package com.dorreza.pigostatic.ui.projects.project.projection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionDatum
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.data.models.projections.ProjectionItemParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.service.projections.outputModels.ENH
import com.dorreza.pigostatic.service.projections.outputModels.Lpz
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import com.dorreza.pigostatic.ui.projections.current_projection.CurrentProjectionVM

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.CoordinateSystems

class ProjectProjectionVM @Inject constructor(
    private val projectionsRepository: ProjectionsRepository,
    internal val projectsRepository: ProjectsRepository
) : ViewModel() {


    //    ==========VARS==========
    private var lon: Double = 0.0
    /**
     * lat, lon and height hold the last WGS84 point given to setLatLon; they start at zero, so
     * results before the first setLatLon are for that zero point.
     */
    private var lat: Double = 0.0
    private var height: Double = 0.0
    /**
     * Setters mutate this one instance in place, so the object already emitted on projectionFlow
     * is the same object that is later serialised.
     */
    internal var projectionModel: ProjectionModel? = null

//    ==========FLOWS==========

    //    Outgoing projection model flow
    val projectionFlow = createStateFlow<ProjectionModel?>()

    val projectionRetFlow = createStateFlow<ProjectionModel?>()

    //    Outgoing projection entity flow
    val retFlow = createStateFlow<ProjectionEntity>()
    /**
     * Carries one-off status events; in this class it only reports a missing geoid file.
     */
    val projectionStatusFlow = createEventFlow<CurrentProjectionVM.ProjectionStatusItem>()

//    ======================================================================

    //    Local CS utility class
    internal val coordinateSystems = CoordinateSystems()

    //    Transformation result
    internal val _result = MutableLiveData<ENH>()
    /**
     * Read-only view of _result; every setter and both loaders overwrite it.
     */
    val result: LiveData<ENH> = _result

    //    WGS84 input coordinates
    val inputFlow = createStateFlow<Lpz>()


    //    ==========DATA==========
    private var name: String = ""
    private var projectionId = -1L
    /**
     * -1 means no project; applyAndSave reads this field rather than taking a parameter.
     */
    internal var projectId = -1L

    /**
     * Seeds the input flow with the zero point and the result with a zero ENH, so observers have
     * values before initArgs finishes.
     */
    init {
        inputFlow.tryEmit(Lpz(lon, lat, height))
        _result.value = ENH(0.0, 0.0, 0.0)

    }

    /**
     * A null or -1 id means there is no project, so the defaults are used and nothing is read from
     * the repository. If a project has no stored projection, the defaults are used and initialised
     * further down.
     */
    fun initArgs(projectId: Long?) = this.viewModelScope.launch {
        if (projectId == -1L || projectId == null) {
            this@ProjectProjectionVM.projectId = -1L
            projectionModel = getDefaultSettings()
            projectionModel?.let { coordinateSystems.init(it) }
            projectionFlow.tryEmit(projectionModel)
            _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
            return@launch
        }

        this@ProjectProjectionVM.projectId = projectId
        val project = this@ProjectProjectionVM.projectsRepository.getProject(projectId)
        if (project?.projection == null)
            projectionModel = getDefaultSettings()
        else {
            // The stored projection is a Gson JSON string of the whole ProjectionModel.
            projectionModel =
                Gson().fromJson(project.projection?.data, ProjectionModel::class.java)
            projectionModel?.let { coordinateSystems.init(it) }
        }

        // An empty path counts as missing. If the model asks for the geoid but the file is absent,
        // useModel is turned off before the final init, and an error is emitted after a 200 ms
        // suspend.
        val isEgmExists = isFileExists(projectionModel?.egmModel?.egmFullFile ?: "")
        if (projectionModel?.egmModel?.useModel == true)
            if (!isEgmExists) {
                projectionModel?.egmModel?.useModel = false
                delay(200)
                projectionStatusFlow.tryEmit(
                    CurrentProjectionVM.ProjectionStatusItem(
                        CurrentProjectionVM.ProjectionStatus.ERROR,
                        "Geoid file not exists!"
                    )
                )
            }
        // This init runs after the geoid flag has been adjusted, so it replaces the earlier one
        // made with the stored flag.
        projectionModel?.let { coordinateSystems.init(it) }
        projectionFlow.tryEmit(projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * Does the same geoid check and init as initArgs, but for a model passed in directly. A null
     * model makes projectionModel null, emits null and skips init.
     */
    fun setupFromScan(projectionModel: ProjectionModel?) = this.viewModelScope.launch {
        this@ProjectProjectionVM.projectionModel = projectionModel

        val isEgmExists = isFileExists(projectionModel?.egmModel?.egmFullFile ?: "")
        if (projectionModel?.egmModel?.useModel == true)
            if (!isEgmExists) {
                this@ProjectProjectionVM.projectionModel?.egmModel?.useModel = false
                delay(200)
                projectionStatusFlow.tryEmit(
                    CurrentProjectionVM.ProjectionStatusItem(
                        CurrentProjectionVM.ProjectionStatus.ERROR,
                        "Geoid file not exists!"
                    )
                )
            }


        this@ProjectProjectionVM.projectionModel?.let { coordinateSystems.init(it) }
        projectionFlow.tryEmit(this@ProjectProjectionVM.projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)

    }

    /**
     * Without a project the entity is only emitted, not stored. Otherwise the project's projection
     * is replaced by an entity built without an id, and the update is written. If the project is
     * not found, or its id is -1, nothing is emitted.
     */
    fun saveProjection(projectId: Long?) = this.viewModelScope.launch {
        val jsonData = Gson().toJson(projectionModel)


        val projectionEntity =
            ProjectionEntity(name = projectionModel?.name ?: "", data = jsonData)
        if (projectId == -1L || projectId == null) {
            retFlow.tryEmit(projectionEntity)
            return@launch
        }
        projectsRepository.getProject(projectId)?.let { projectEntity ->
            if (projectEntity.id != -1L) {
                projectEntity.apply { projection = projectionEntity }
                    .also { projectsRepository.updateProject(it) }
                retFlow.tryEmit(projectionEntity)
            }
        }
    }

    /**
     * Stores the model on the project held in projectId and also in the projections repository.
     */
    fun applyAndSave() = this.viewModelScope.launch {
        val jsonData = Gson().toJson(projectionModel)


        projectsRepository.getProject(projectId)?.let { projectEntity ->
            if (projectEntity.id == -1L)
                return@launch
            // Reusing the old projection id lets updateProject replace the existing row instead of
            // attaching a new one; 0 is used when there was none.
            val oldEntityId = projectEntity.projection?.id
            val pentity = ProjectionEntity(
                id = oldEntityId ?: 0L,
                name = projectionModel?.name ?: "",
                data = jsonData
            )
            projectEntity.projection = pentity
            projectsRepository.updateProject(projectEntity)
            // The project-name suffix is added after jsonData and pentity were built, so the
            // project keeps the unsuffixed name while the projections repository gets the suffixed
            // one. Example: for name "UTM39" and project "Site A" the result is "UTM39_Site A"; a
            // second call sees the suffix and does not add it again.
            projectionModel?.let { ret ->
                if (oldEntityId != null) {
                    if (!ret.name.endsWith("_${projectEntity.name}"))
                        ret.name += "_${projectEntity.name}"
                    projectionsRepository.updateProjection(ret, oldEntityId)
                    retFlow.tryEmit(pentity)
                    return@launch
                } else {
                    if (!ret.name.endsWith("_${projectEntity.name}"))
                        ret.name += "_${projectEntity.name}"
                    // With no earlier projection, a new record is saved first; its returned id is
                    // then set on the project's projection, and the project is written again.
                    val retEntityId = projectionsRepository.saveProjection(ret)
                    projectEntity.copy().also { entity ->
                        entity.projection?.id = retEntityId
                    }.let {
                        projectsRepository.updateProject(it)
                    }
                    projectsRepository.getProject(projectId)
                    retFlow.tryEmit(pentity)
                }
            }
        }
    }

    /**
     * Defaults: WGS 84 as both source and target ellipsoid, zero seven-parameter shift, geoid,
     * fitting and four-parameter corrections turned off, and projection item 7 with origin 0,
     * false easting and northing 0 and scale factor 1.
     */
    fun getDefaultSettings() = ProjectionModel(
        ProjectionDatum(
            0.0,
            getDefaultEllipsoid(),
            0,
            getDefaultEllipsoid(),
            ProjectionToWgs84(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2, 0.0, 0.0, 0.0, 0.0)
        ),
        ProjectionEgmModel("", 0.0, false),
        ProjectionFittingParameter(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2, false, 0.0, 0.0),
        ProjectionFourParameter(0.0, 0.0, false, 0.0, 0.0, 0.0, 0.0),
        "",
        false,
        ProjectionItem(7, "Transvers Mercator",
        listOf(
            ProjectionItemParameter(1, "latitude_of_origin", "", 0.0),
            ProjectionItemParameter(2, "longitude_of_origin", "", 0.0),
            ProjectionItemParameter(6, "false_easting", "", 0.0),
            ProjectionItemParameter(7, "false_northing", "", 0.0),
            ProjectionItemParameter(5, "scale_factor", "", 1.0),
        )
    )
    )

    /**
     * Standard WGS 84 constants: EPSG ellipsoid code 7030, a = 6378137 m, 1/f = 298.257223563.
     */
    private fun getDefaultEllipsoid(): ProjectionEllipsoid {
        return ProjectionEllipsoid(
            ellipsoidName = "WGS 84",
            id = 7030,
            invFlattening = 298.257223563,
            semiMajorAxis = 6_378_137.0,
            semiMinorAxis = 6_356_752.314
        )
    }

    /**
     * Each setter here follows the same order: write the part, re-init from the full model, emit,
     * recompute. Re-init must come before fromWgs84ToTm, or the result would use the old
     * parameters.
     */
    fun setSevenParams(projectionToWgs84: ProjectionToWgs84) {
        projectionModel?.datum?.toWgs84 = projectionToWgs84
        projectionModel?.let {
            coordinateSystems.init(
                it.datum.sourceEllipsoid, it.datum.ellipsoid, it.datum.toWgs84,
                it.projection, it.fittingParameter, it.fourParameter, it.egmModel
            )
        }
        projectionFlow.tryEmit(projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * Replaces the four-parameter correction, then refreshes in the same order as setSevenParams.
     */
    fun setFourParams(projectionFourParameter: ProjectionFourParameter) {
        projectionModel?.fourParameter = projectionFourParameter
        projectionModel?.let {
            coordinateSystems.init(
                it.datum.sourceEllipsoid, it.datum.ellipsoid, it.datum.toWgs84,
                it.projection, it.fittingParameter, it.fourParameter, it.egmModel
            )
        }
        projectionFlow.tryEmit(projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * Replaces the fitting parameters, then refreshes the same way.
     */
    fun setFittingParams(projectionFittingParameter: ProjectionFittingParameter) {
        projectionModel?.fittingParameter = projectionFittingParameter
        projectionModel?.let {
            coordinateSystems.init(
                it.datum.sourceEllipsoid, it.datum.ellipsoid, it.datum.toWgs84,
                it.projection, it.fittingParameter, it.fourParameter, it.egmModel
            )
        }
        projectionFlow.tryEmit(projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * Swapping the projection item changes which projection fromWgs84ToTm applies on the next
     * recompute.
     */
    fun setProjectionItem(projectionItem: ProjectionItem) {
        projectionModel?.projection = projectionItem
        projectionModel?.let {
            coordinateSystems.init(
                it.datum.sourceEllipsoid, it.datum.ellipsoid, it.datum.toWgs84,
                it.projection, it.fittingParameter, it.fourParameter, it.egmModel
            )
        }
        projectionFlow.tryEmit(projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * A null ellipsoid falls back to WGS 84 instead of clearing the field.
     */
    fun setSourceEllipsoid(projectionEllipsoid: ProjectionEllipsoid?) {
        projectionModel?.datum?.sourceEllipsoid =
            projectionEllipsoid ?: getDefaultEllipsoid()
        projectionModel?.let {
            coordinateSystems.init(
                it.datum.sourceEllipsoid, it.datum.ellipsoid, it.datum.toWgs84,
                it.projection, it.fittingParameter, it.fourParameter, it.egmModel
            )
        }
        projectionFlow.tryEmit(projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * The target ellipsoid is stored in datum.ellipsoid; null falls back to WGS 84, as for the
     * source.
     */
    fun setTargetEllipsoid(projectionEllipsoid: ProjectionEllipsoid?) {
        projectionModel?.datum?.ellipsoid =
            projectionEllipsoid ?: getDefaultEllipsoid()
        projectionModel?.let {
            coordinateSystems.init(
                it.datum.sourceEllipsoid, it.datum.ellipsoid, it.datum.toWgs84,
                it.projection, it.fittingParameter, it.fourParameter, it.egmModel
            )
        }
        projectionFlow.tryEmit(projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * The geoid file is not checked here, unlike in initArgs and setupFromScan.
     */
    fun setEgmModel(egmModel: ProjectionEgmModel) {
        projectionModel?.egmModel = egmModel
        projectionModel?.let {
            coordinateSystems.init(
                it.datum.sourceEllipsoid, it.datum.ellipsoid, it.datum.toWgs84,
                it.projection, it.fittingParameter, it.fourParameter, it.egmModel
            )
        }
        projectionFlow.tryEmit(projectionModel)
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * Lpz takes longitude first, while fromWgs84ToTm takes latitude first, so the two calls use
     * opposite argument orders.
     */
    fun setLatLon(lat: Double, lon: Double, height: Double) {
        this.lat = lat
        this.lon = lon
        this.height = height
        inputFlow.tryEmit(Lpz(lon, lat, height))
        _result.value = coordinateSystems.fromWgs84ToTm(lat, lon, height)
    }

    /**
     * The name is written to the model, so the next save serialises it.
     */
    fun setName(name: String) {
        projectionModel?.name = name
        this.name = name
    }

    /**
     * An empty path returns false without touching the filesystem.
     */
    fun isFileExists(filePath: String): Boolean {
        if (filePath.isNotEmpty()) {
            val file = File(filePath)
            return file.exists()
        }
        return false
    }


}
