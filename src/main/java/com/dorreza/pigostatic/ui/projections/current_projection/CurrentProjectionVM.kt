/*
 * Holds a coordinate projection definition while it is being edited, and turns a WGS 84 latitude,
 * longitude and height into easting, northing and height with it. Every change goes the same way:
 * change one part of the shared projectionModel, push the whole model into coordinateSystems, emit
 * the model on projectionFlow, then convert the stored lat, lon and height again and post the
 * result to result. initArgs or setupFromScan should run first, because the setters do nothing to
 * a null model. saveProjection then writes the edited model through ProjectionsRepository, either
 * as an update or as a new record.
 */
package com.dorreza.pigostatic.ui.projections.current_projection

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

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import unnamed.CoordinateSystems

/**
 * Works on a single mutable ProjectionModel, the one passed in or one built by getDefaultSettings.
 * The setters change it in place, so the caller's object changes too.
 */
class CurrentProjectionVM @Inject constructor(
    val projectionsRepository: ProjectionsRepository,
    private val projectsRepository: ProjectsRepository
) : ViewModel() {
    /**
     * Null until initArgs or setupFromScan runs. While it is null, every setter skips both the
     * change and the re-initialisation but still recomputes with the last configuration.
     */
    var projectionModel: ProjectionModel? = null
    val projectionFlow = createStateFlow<ProjectionModel?>()
    /**
     * Event stream used only for the missing geoid file error raised in initArgs and
     * setupFromScan.
     */
    val projectionStatusFlow = createEventFlow<ProjectionStatusItem>()

    /**
     * Keeps the configuration from its last init call, so conversions use whatever was pushed
     * last.
     */
    private val coordinateSystems = CoordinateSystems()

    private val _result = MutableLiveData<ENH>()
    val result: LiveData<ENH> = _result

    /**
     * The last WGS 84 input. The setters reuse it so the output follows every projection change
     * without new input.
     */
    private var lat: Double = 0.0
    private var lon: Double = 0.0
    private var height: Double = 0.0
    val inputFlow = createStateFlow<Lpz>()
    /**
     * Seeds observers with a zero input and a zero result before any model is set.
     */
    init {
        inputFlow.tryEmit(Lpz(lon, lat, height))

        _result.value = ENH(0.0, 0.0, 0.0)
    }
    private var name: String = ""
    private var projectId: Long? = -1L
    /**
     * Emits the entity built for a new projection after saveProjection inserts it.
     */
    val retFlow = createStateFlow<ProjectionEntity>()

    /**
     * Runs on viewModelScope, which uses the main dispatcher, so the LiveData write at the end
     * stays on the main thread.
     */
    fun initArgs(projectionModel: ProjectionModel?) = viewModelScope.launch {
        val fullStorage = projectionModel?.egmModel?.egmFullFile ?: ""

        val isStorageAvaialable = isFileExists(fullStorage)

        val useModel = projectionModel?.egmModel?.useModel ?: false

        // A null argument falls back to the WGS 84 transverse Mercator defaults. Those defaults
        // have the geoid model turned off, so the check below cannot fire for them.
        this@CurrentProjectionVM.projectionModel = if (projectionModel == null) getDefaultSettings() else projectionModel

        // When the geoid model is on but its file path is empty or missing, the model is turned
        // off first, so coordinateSystems never gets a file it cannot open.
        if(useModel && !isStorageAvaialable) {
            this@CurrentProjectionVM.projectionModel?.egmModel?.useModel = false
            // The 200 ms pause happens before the error event, so the event is not emitted in the
            // same instant as the call.
            delay(200)
            projectionStatusFlow.tryEmit(ProjectionStatusItem(ProjectionStatus.ERROR, "Geoid file not exists!"))
        }

        this@CurrentProjectionVM.projectionModel?.let { projectionModel ->
            coordinateSystems.init(projectionModel)
        }
        projectionFlow.tryEmit(this@CurrentProjectionVM.projectionModel)
        // Converts with the stored input, which is 0, 0, 0 unless setLatLon or saveInputs ran
        // earlier.
        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh


    }

    /**
     * Works like initArgs but has no default fallback. A null argument makes projectionModel null
     * and leaves coordinateSystems with its previous configuration.
     */
    fun setupFromScan(projectionModel: ProjectionModel?) = viewModelScope.launch {
        val fullStorage = projectionModel?.egmModel?.egmFullFile ?: ""

        val isStorageAvaialable = isFileExists(fullStorage)

        val useModel = projectionModel?.egmModel?.useModel ?: false

        this@CurrentProjectionVM.projectionModel = projectionModel

        if(useModel && !isStorageAvaialable) {
            this@CurrentProjectionVM.projectionModel?.egmModel?.useModel = false
            delay(200)
            projectionStatusFlow.tryEmit(ProjectionStatusItem(ProjectionStatus.ERROR, "Geoid file not exists!"))
        }

        // Uses the argument, which is the same object as the field, so a geoid flag cleared above
        // is also seen here.
        projectionModel?.let {
            coordinateSystems.init(projectionModel)
        }
        projectionFlow.tryEmit(this@CurrentProjectionVM.projectionModel)
        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * Builds a new model on each call: WGS 84 as both source and target ellipsoid, an all-zero
     * shift, the geoid model off with an empty file, zero fitting and four-parameter values, and a
     * transverse Mercator grid with zero origin, zero false easting and northing, and scale factor
     * 1.0.
     */
    fun getDefaultSettings(): ProjectionModel =
        ProjectionModel(
            ProjectionDatum(
                azimuthZero = 0.0,
                sourceEllipsoid = ProjectionEllipsoid(
                    ellipsoidName = "WGS 84",
                    semiMajorAxis =  6378137.000,
                    invFlattening = 298.257223563,
                    id = 7030,
                    semiMinorAxis = 6356752.314
                ),
                posDir = 0,
                ellipsoid = ProjectionEllipsoid(
                    ellipsoidName = "WGS 84",
                    semiMajorAxis =  6378137.000,
                    invFlattening = 298.257223563,
                    id = 7030,
                    semiMinorAxis = 6356752.314
                ),
                toWgs84 = ProjectionToWgs84(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2, 0.0, 0.0, 0.0, 0.0)
            ),
            egmModel = ProjectionEgmModel("", 0.0, false),
            fittingParameter = ProjectionFittingParameter(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2, false, 0.0, 0.0),
            fourParameter =  ProjectionFourParameter(0.0, 0.0, false, 0.0, 0.0, 0.0, 0.0),
            name = "",
            original = false,
            projection = ProjectionItem(
                7,
                "Transvers Mercator",
                parameters = listOf(
                    ProjectionItemParameter(
                        1,
                        "latitude_of_origin",
                        "",
                        0.000
                    ),
                    ProjectionItemParameter(
                        2,
                        "longitude_of_origin",
                        "",
                        0.000
                    ),
                    ProjectionItemParameter(
                        6,
                        "false_easting",
                        "",
                        0.000
                    ),
                    ProjectionItemParameter(
                        7,
                        "false_northing",
                        "",
                        0.000
                    ),
                    ProjectionItemParameter(
                        5,
                        "scale_factor",
                        "",
                        1.0
                    )
                )
            )
        )

    /**
     * Replaces only the datum shift. The other setters below follow the same change, init, emit
     * and convert pattern.
     */
    fun setSevenParams(projectionToWgs84: ProjectionToWgs84) {
        val it = projectionModel?.datum
        it?.toWgs84 = projectionToWgs84

        // The seven-argument init is passed every part of the model each time, so no earlier
        // setting is lost when one part changes.
        projectionModel?.let { projection ->
            coordinateSystems.init(projection.datum.sourceEllipsoid,
                projection.datum.ellipsoid,
                projection.datum.toWgs84,
                projection.projection,
                projection.fittingParameter,
                projection.fourParameter,
                projection.egmModel)
        }


        // Emits the same object reference that was emitted before. Whether collectors see it again
        // depends on how createStateFlow is set up.
        projectionFlow.tryEmit(projectionModel)

        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * Replaces the four-parameter block as a whole and does not merge it with the old one.
     */
    fun setFourParams(projectionFourParameter: ProjectionFourParameter) {
        projectionModel?.fourParameter = projectionFourParameter

        projectionModel?.let { projection ->
            coordinateSystems.init(projection.datum.sourceEllipsoid,
                projection.datum.ellipsoid,
                projection.datum.toWgs84,
                projection.projection,
                projection.fittingParameter,
                projection.fourParameter,
                projection.egmModel)
        }
        projectionFlow.tryEmit(projectionModel)
        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * Replaces the fitting parameters and converts the stored input again with them.
     */
    fun setFittingParams(projectionFittingParameter: ProjectionFittingParameter) {
        projectionModel?.fittingParameter = projectionFittingParameter
        projectionModel?.let { projection ->
            coordinateSystems.init(projection.datum.sourceEllipsoid,
                projection.datum.ellipsoid,
                projection.datum.toWgs84,
                projection.projection,
                projection.fittingParameter,
                projection.fourParameter,
                projection.egmModel)
        }
        projectionFlow.tryEmit(projectionModel)
        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * Swaps the whole projection item, including its parameter list.
     */
    fun setProjectionItem(projectionItem: ProjectionItem) {
        projectionModel?.projection = projectionItem
        projectionModel?.let { projection ->
            coordinateSystems.init(projection.datum.sourceEllipsoid,
                projection.datum.ellipsoid,
                projection.datum.toWgs84,
                projection.projection,
                projection.fittingParameter,
                projection.fourParameter,
                projection.egmModel)
        }
        projectionFlow.tryEmit(projectionModel)

        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * A null ellipsoid becomes the WGS 84 values from getDefaultEllipsoid instead of being stored
     * as null.
     */
    fun setSourceEllipsoid(projectionEllipsoid: ProjectionEllipsoid?) {
        projectionModel?.datum?.sourceEllipsoid = projectionEllipsoid ?: getDefaultEllipsoid()

        projectionModel?.let { projection ->
            coordinateSystems.init(projection.datum.sourceEllipsoid,
                projection.datum.ellipsoid,
                projection.datum.toWgs84,
                projection.projection,
                projection.fittingParameter,
                projection.fourParameter,
                projection.egmModel)
        }
        projectionFlow.tryEmit(projectionModel)

        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * Same null fallback as setSourceEllipsoid, applied to the target ellipsoid.
     */
    fun setTargetEllipsoid(projectionEllipsoid: ProjectionEllipsoid?) {
        projectionModel?.datum?.ellipsoid = projectionEllipsoid ?: getDefaultEllipsoid()

        projectionModel?.let { projection ->
            coordinateSystems.init(projection.datum.sourceEllipsoid,
                projection.datum.ellipsoid,
                projection.datum.toWgs84,
                projection.projection,
                projection.fittingParameter,
                projection.fourParameter,
                projection.egmModel)
        }
        projectionFlow.tryEmit(projectionModel)
        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * Unlike initArgs, this does not check that the geoid file exists before handing it to
     * coordinateSystems.
     */
    fun setEgmModel(egmModel: ProjectionEgmModel) {
        projectionModel?.egmModel = egmModel

        projectionModel?.let { projection ->
            coordinateSystems.init(projection.datum.sourceEllipsoid,
                projection.datum.ellipsoid,
                projection.datum.toWgs84,
                projection.projection,
                projection.fittingParameter,
                projection.fourParameter,
                projection.egmModel)
        }
        projectionFlow.tryEmit(projectionModel)

        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * Stores the new input before converting, so later projection changes convert this point too.
     */
    fun setLatLon(lat: Double, lon: Double, height: Double) {
        this.lat = lat
        this.lon = lon
        this.height = height
        // Lpz takes longitude first, so the values are passed as lon, lat, height.
        inputFlow.tryEmit(Lpz(lon, lat, height))
        val enh = coordinateSystems.fromWgs84ToTm(lat, lon, height)
        _result.value = enh
    }

    /**
     * Keeps the local name and the model's name the same. With a null model, only the local name
     * changes.
     */
    fun setName(name: String) {
        projectionModel?.name = name
        this.name = name
    }

    /**
     * A projId of null or -1 means a new record, and any other value updates that id. With a null
     * model, both branches return before touching the repository.
     */
    fun saveProjection(projId: Long?) = viewModelScope.launch {

        if (projId != null && projId != -1L) {
            projectionsRepository.updateProjection(projectionModel ?: return@launch, projId)
        } else {
            // The JSON and the entity id 0 are only used for the emitted entity. The repository
            // gets the model itself.
            val gsonres = Gson().toJson(projectionModel)
            val entity = ProjectionEntity(0, projectionModel?.name ?: "", gsonres)
            projectionsRepository.saveProjection(projectionModel ?: return@launch)
            retFlow.tryEmit(entity)
        }
    }

    /**
     * An empty path returns false without touching the file system.
     */
    fun isFileExists(filePath: String) : Boolean {
        if (filePath.isNotEmpty()) {
            val file = File(filePath)
            return file.exists()
        }

        return false
    }

    /**
     * Stores the text inputs but does not emit on inputFlow or recompute, so result stays
     * unchanged until the next setter call. Text that does not parse, for example "12,5", becomes
     * 0.0.
     */
    fun saveInputs(name: String, lat: String, lon: String, alt: String) {
        this.name = name
        this.lat = lat.toDoubleOrNull() ?: 0.0
        this.lon = lon.toDoubleOrNull() ?: 0.0
        this.height = alt.toDoubleOrNull() ?: 0.0
    }

    /**
     * Uses the same WGS 84 values that getDefaultSettings uses for both ellipsoids.
     */
    private fun getDefaultEllipsoid(): ProjectionEllipsoid = ProjectionEllipsoid(
        ellipsoidName = "WGS 84",
        semiMajorAxis =  6378137.000,
        invFlattening = 298.257223563,
        id = 7030,
        semiMinorAxis = 6356752.314
    )

    /**
     * Pairs a status with the text shown for it.
     */
    data class ProjectionStatusItem(
        val projectionStatus: ProjectionStatus,
        val message: String
    )

    /**
     * Only ERROR is emitted.
     */
    enum class ProjectionStatus { SUCCESS, ERROR }
}
