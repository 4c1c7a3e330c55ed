/*
 * View model for a points screen: it lists stored points, tracks one selected point plus a
 * multi-selection for editing, switches the coordinate display format, syncs points and exports
 * recorded points to a shareable text file. The selected point lives both in the repository and in
 * selectedCaster, while tempItems holds the multi-selection toggled by addItem. Whenever the
 * multi-selection is emptied, the selected point is re-emitted on tempItemsFlow as a one-item
 * list, so that flow carries either the selection or that single point. Sync and export report
 * progress through loadingFlow, and export hands its result out through uriFlow.
 */
package com.dorreza.pigostatic.ui.points

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.AuthRepository
import com.dorreza.pigostatic.data.repository.PointsRecordRepository
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PointsVM @Inject constructor(
    private val application: Application,
    private val pointsRepository: PointsRepository,
    private val projectionsRepository: ProjectionsRepository,
    private var pointsRecordRepository: PointsRecordRepository,
    private val settingsRepository: SettingsRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    val tempItemsFlow = createEventFlow<List<PointEntity>>()
    /**
     * Points toggled by addItem; setSelected, deleteSelected and clearTemp empty it.
     */
    var tempItems = mutableListOf<PointEntity>()
    val editEntityFlow = createStateFlow<Boolean>()
    val editFlow = createStateFlow<Boolean>()
    val uriFlow = createEventFlow<Uri>()
    val snackBarFlow = createEventFlow<String>()
    val loadingFlow = createStateFlow<Boolean>()
    var angleFormatType = getDataFormat()
    val angleFormatTypeFlow = createStateFlow<AngleFormatType>()
    var editMode = false

    /**
     * Must stay below the declaration of angleFormatTypeFlow, because initializers run in source
     * order and the flow would not yet exist otherwise.
     */
    init {
        angleFormatTypeFlow.tryEmit(
            angleFormatType
        )
    }

    // A deleted point keeps its row, marked with deletedAt, and is no longer listed.
    val points = pointsRepository.observeAll().map { points -> points.filter { it.deletedAt == null } }
    /**
     * Set by getSelected and setSelected; while null, the methods that re-emit it stop without
     * emitting.
     */
    var selectedCaster: PointEntity? = null

    fun isSyncVisible(): Boolean {
        return authRepository.checkAuth()
    }

    /**
     * Toggles between ENH and the settings degree type, for example from ENH to the stored type
     * and back; if settings also give ENH it stays ENH.
     */
    fun updateAngleFormat() {
        angleFormatType = if (angleFormatType == AngleFormatType.ENH) getAngleFormat() else AngleFormatType.ENH
        angleFormatTypeFlow.tryEmit(angleFormatType)
    }

    fun getDataFormat(): AngleFormatType {
        // Any stored projection id other than -1 selects ENH; -1 falls back to the settings degree
        // type.
        return if (projectionsRepository.getCurrentSelectedProjection() != -1L) {
            AngleFormatType.ENH
        } else {
            getAngleFormat()
        }
    }

    fun getAngleFormat(): AngleFormatType {
        return settingsRepository.getDegreeType()
    }

    fun syncPoints() = viewModelScope.launch {
        try {
            loadingFlow.tryEmit(true)
            pointsRepository.syncPoints()
            // getSelected launches its own coroutine, so loading is cleared without waiting for
            // the selection refresh.
            getSelected()
            loadingFlow.tryEmit(false)
        } catch (e: Exception) {
            e.printStackTrace()
            loadingFlow.tryEmit(false)
            snackBarFlow.tryEmit("Something went wrong, try again later")
        }
    }

    fun exportPoints() = viewModelScope.launch {
        loadingFlow.tryEmit(true)
        val points = pointsRecordRepository.getAllRecordedPoints()
        // File.delete removes a directory only when it is empty, so the loop below clears any
        // files still inside before export.txt is written.
        val directory = getDirectory("points_temp")
        directory.delete()
        if (!directory.exists()) {
            directory.mkdir()
        }
        directory.listFiles()?.forEach {
            it.delete()
        }
        val newFile = File(directory.path.toString() + "/export.txt")
        if (!newFile.exists()) newFile.createNewFile()

        val fos = FileOutputStream(newFile)
        val outputStreamWriter = fos.bufferedWriter()

        // One semicolon-separated line per recorded point
        points?.forEach {
            outputStreamWriter.append(
                String.format(
                    Locale.US,
                    "%s; %d; %.3f; %.3f; %.3f; %.3f; %.9f; %.9f; %.3f; %d; %.3f; %.3f; %.3f; %.9f; %.9f; %.3f;\n",
                    it.name,
                    it.id,
                    it.north,
                    it.east,
                    it.height,
                    it.heightOffset ?: 0.0,
                    it.lat,
                    it.lon,
                    it.alt,
                    it.gpsTime,
                    it.baseNorth,
                    it.baseEast,
                    it.baseHeight,
                    it.baseLat,
                    it.baseLon,
                    it.baseAlt
                )
            )
        }

        outputStreamWriter.close()

        // FileProvider builds a content URI only for an authority and path configured for the
        // app's provider, and throws otherwise.
        val uri = FileProvider.getUriForFile(
            application.applicationContext,
            application.packageName + ".fileprovider",
            newFile
        )

        loadingFlow.tryEmit(false)
        uriFlow.tryEmit(uri)
    }

    private fun getDirectory(directory: String): File {
        return File(
            application.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "/$directory/"
        )
    }


    fun getSelected() = viewModelScope.launch {
        val selectedItem = pointsRepository.getSelectedItem() ?: return@launch
        selectedCaster = selectedItem
        tempItemsFlow.tryEmit(
            listOf(selectedCaster ?: return@launch)
        )
    }

    /**
     * The id is stored as an Int, and any multi-selection is dropped in favour of this point.
     */
    fun setSelected(pointEntity: PointEntity) = viewModelScope.launch {
        pointsRepository.setSelectedItem(pointEntity.id.toInt())
        tempItems.clear()
        selectedCaster = pointEntity
        tempItemsFlow.tryEmit(
            listOf(selectedCaster ?: return@launch)
        )
    }

    /**
     * Example: tapping A gives [A] and enables single-point editing; tapping B gives [A, B] and
     * disables it; tapping A and then B empties the list, ends edit mode and re-emits the selected
     * point.
     */
    fun addItem(pointEntity: PointEntity) {
        if (tempItems.contains(pointEntity)) tempItems.remove(pointEntity) else tempItems.add(
            pointEntity
        )
        if (tempItems.size == 0) {
            editFlow.tryEmit(false)
            clearTemp()
        } else {
            if (tempItems.size > 1) {
                editEntityFlow.tryEmit(false)
            } else {
                editEntityFlow.tryEmit(true)
            }
            // Emits the same mutable list that later taps change.
            tempItemsFlow.tryEmit(tempItems)
        }
    }

    /**
     * Each point in the multi-selection is deleted by id, then edit mode ends and the selected
     * point is shown again.
     */
    fun deleteSelected() = viewModelScope.launch {
        tempItems.forEach {
            pointsRepository.delete(it.id)
        }
        tempItems.clear()
        editMode = false
        editFlow.tryEmit(editMode)
        tempItemsFlow.tryEmit(
            listOf(selectedCaster ?: return@launch)
        )
    }

    fun clearTemp() {
        tempItems.clear()
        tempItemsFlow.tryEmit(
            listOf(selectedCaster ?: return)
        )
    }
}
