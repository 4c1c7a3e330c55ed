/*
 * Holds the state of the point record list screen. It exposes the repository's points flow and
 * tracks a multi-selection in tempItems, reporting it through event and state flows. It also
 * toggles how angles are shown, and exports all recorded points to a semicolon-separated text file
 * that is shared through a FileProvider URI. addItem, setSelected, clearTemp and deleteSelected
 * change the selection, and each ends by emitting on tempItemsFlow, except addItem when it clears
 * through clearTemp. The angle format starts from the current projection, and init pushes that
 * starting value into angleFormatTypeFlow.
 */
package com.dorreza.pigostatic.ui.points_record.point_record_list

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.PointsRecordRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PointRecordListVM @Inject constructor(
    private val application: Application,
    private var pointsRecordRepository: PointsRecordRepository,
    private val settingsRepository: SettingsRepository,
    private val projectionsRepository: ProjectionsRepository
) : ViewModel() {

    val points = pointsRecordRepository.pointsFlow
    /**
     * This mutable list is shared by all the selection methods. addItem emits this same list
     * instance, not a copy.
     */
    var tempItems = mutableListOf<PointEntity>()
    val tempItemsFlow = createEventFlow<List<PointEntity>>()

    val editEntityFlow = createStateFlow<Boolean>()
    val uriFlow = createEventFlow<Uri>()

    val editFlow = createStateFlow<Boolean>()

    val angleFormatTypeFlow = createStateFlow<AngleFormatType>()

    /**
     * Set during construction, before init runs, from getDataFormat, which reads the projection
     * and settings repositories.
     */
    var angleFormatType = getDataFormat()
    var editMode: Boolean = false
    var selectedPoint: PointEntity? = null
    init {
        angleFormatTypeFlow.tryEmit(angleFormatType)
    }

    /**
     * Runs in viewModelScope, and the returned Job lets callers wait for it or cancel it. Each
     * file already in the directory is deleted so that only the fresh export.txt remains. Every
     * line uses Locale.US, so decimals always use a dot.
     */
    fun exportPoints(): Job = viewModelScope.launch {
        val points = pointsRecordRepository.getAllRecordedPoints()
        val dir = getDirectory("points_temp")
        dir.delete()
        if (!dir.exists())
            dir.mkdir()
        dir.listFiles()?.forEach {
            it?.delete()
        }
        val file = File(dir.path + "/export.txt")
        if (!file.exists())
            file.createNewFile()

        // Fields are written in the order of the format string. A null heightOffset is written as
        // 0.0. A null points list leaves the file empty, but it is still shared.
        file.outputStream().bufferedWriter().use { writer ->
        points?.forEach { gnssPoint: PointEntity ->
            writer.append(
                String.format(
                    Locale.US,
                    "%s; %d; %.3f; %.3f; %.3f; %.3f; %.9f; %.9f; %.3f; %d; %.3f; %.3f; %.3f; %.9f; %.9f; %.3f;\n",
                    gnssPoint.name,
                    gnssPoint.id,
                    gnssPoint.north,
                    gnssPoint.east,
                    gnssPoint.height,
                    gnssPoint.heightOffset ?: 0.0,
                    gnssPoint.lat,
                    gnssPoint.lon,
                    gnssPoint.alt,
                    gnssPoint.gpsTime,
                    gnssPoint.baseNorth,
                    gnssPoint.baseEast,
                    gnssPoint.baseHeight,
                    gnssPoint.baseLat,
                    gnssPoint.baseLon,
                    gnssPoint.baseAlt
                )
            )
        }
        }
        // The authority is the package name plus ".fileprovider". It must match the provider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            application.applicationContext,
            "${application.packageName}.fileprovider",
            file
        )
        uriFlow.tryEmit(uri)
    }

    /**
     * Resolves the named subdirectory under the app-specific external Downloads folder.
     */
    private fun getDirectory(directory: String): File {
        return File(
            application.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "/$directory/"
        )
    }

    /**
     * Toggles the format. For example, ENH becomes the degree type from settings, and any other
     * value becomes ENH. The new value is then pushed to angleFormatTypeFlow.
     */
    fun updateAngleFormat() {
        if(angleFormatType == AngleFormatType.ENH)
            angleFormatType = getAngleFormat()
        else
            angleFormatType = AngleFormatType.ENH

        angleFormatTypeFlow.tryEmit(angleFormatType)
    }

    /**
     * Starts a fresh selection around pointEntity. tempItems is emptied and an empty list is
     * emitted, while selectedPoint keeps the chosen entity.
     */
    fun setSelected(pointEntity: PointEntity) = viewModelScope.launch{
        tempItems.clear()
        selectedPoint = pointEntity
        tempItemsFlow.tryEmit(listOf())
    }
    /**
     * Toggles membership. With one point selected, adding a second gives size 2 and emits false on
     * editEntityFlow. Removing one again gives size 1 and emits true. Reaching size 0 emits false
     * on editFlow and clears through clearTemp, then returns before the list emit below.
     */
    fun addItem(pointEntity: PointEntity) {
        if(tempItems.contains(pointEntity))
            tempItems.remove(pointEntity)
        else
            tempItems.add(pointEntity)

        when{
            tempItems.size == 0 -> {
                editFlow.tryEmit(false)
                clearTemp()
                return
            }
            tempItems.size > 1 -> {
                editEntityFlow.tryEmit(false)
            }
            else -> {
                editEntityFlow.tryEmit(true)
            }
        }
        tempItemsFlow.tryEmit(tempItems)
    }

    /**
     * Deletes each selected entity in turn through the repository inside the coroutine. It then
     * empties the selection and leaves edit mode.
     */
    fun deleteSelected() = viewModelScope.launch{
        tempItems.forEach {
            pointsRecordRepository.deleteRecordPointEntity(it)
        }
        tempItems.clear()
        editMode = false
        editFlow.tryEmit(editMode)
        tempItemsFlow.tryEmit(listOf())
    }

    fun clearTemp() {
        tempItems.clear()

        tempItemsFlow.tryEmit(listOf())
    }

    fun getAngleFormat() = settingsRepository.getDegreeType()

    /**
     * A projection id of -1 gives the settings degree type, and any other id gives ENH.
     */
    fun getDataFormat(): AngleFormatType{
        val projectionId = projectionsRepository.getCurrentSelectedProjection()
        return if(projectionId != -1L) AngleFormatType.ENH else getAngleFormat()
    }
}
