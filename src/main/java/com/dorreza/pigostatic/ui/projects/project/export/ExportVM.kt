/*
 * Holds the state for exporting one project's points to a CSV or TXT file in a folder the user
 * picked through the Storage Access Framework. setupExport must run first: it stores the folder
 * URI and project id and publishes default ExportSettings, which the setters then change in place.
 * startExport creates the file in that folder, writes an optional header, then streams the points
 * page by page, one line each. Progress and the result go out through statusesFlow as START,
 * EMPTY, END or ERROR.
 */
package com.dorreza.pigostatic.ui.projects.project.export

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.base.toFormatedString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.points.PointWithSurveyCode
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import com.dorreza.pigostatic.ui.projects.project.export.ExportVM.ExportFields.*
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ExportVM @Inject constructor(
    private val application: Application,
    private val projectsRepository: ProjectsRepository,
    private val pointsRepository: PointsRepository,
    private val surveyCodeRepository: SurveyCodeRepository,
) : ViewModel() {

    val exportSettingsFlow = createStateFlow<ExportSettings?>()
    val statusesFlow = createStateFlow<ExportResponse?>()

    private var uri: Uri? = null
    private var projectId: Long? = null

    private var exportSettings: ExportSettings? = null

    /**
     * Runs in a coroutine, so the settings are only there after it finishes. Until then every
     * setter does nothing, because exportSettings is still null. A null projectId leaves any
     * earlier uri and id unchanged.
     */
    fun setupExport(uri: String?, projectId: Long?) = viewModelScope.launch {
        if (projectId == null) return@launch
        this@ExportVM.uri = uri?.let { Uri.parse(it) }
        this@ExportVM.projectId = projectId
        // A missing project falls back to an empty name, and that name is the prefix of the
        // exported file name.
        val name = projectsRepository.getProject(projectId)?.name ?: ""
        val initialSettings = ExportSettings(
            name = name,
            format = ExportFileFormat.CSV,
            formatting = ExportFormatting.NAME_BLH_NEZ,
            isHeaderNeeded = true,
            isTimeNeeded = true,
            isHeightNeeded = false,
        )
        exportSettings = initialSettings
        // The object emitted here is the same one the setters mutate, so later changes are not
        // emitted again.
        exportSettingsFlow.tryEmit(initialSettings)
    }

    fun onDialogShown() {
        // Clears the last status so a finished or failed export is not shown again when the dialog
        // reopens.
        statusesFlow.tryEmit(null)
    }

    /**
     * Runs on the IO dispatcher because it does storage I/O and a repository read. It stops
     * silently if setupExport has not stored both a uri and a project id.
     */
    fun startExport() = viewModelScope.launch(Dispatchers.IO) {
        if (uri == null) return@launch
        val currentProjectId = projectId ?: return@launch
        val project = projectsRepository.getProject(currentProjectId)
        // Builds "<name>_<yyyyMMdd>_<HHmmss>.<ext>". For example, the name "Site" with TXT chosen
        // gives "Site_" plus the date, "_" plus the time, and ".txt"; every other format gives
        // ".csv".
        val projectName = String.format(
            Locale.US,
            "%s_%s.%s",
            exportSettings?.name,
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()), // Add date-time
            if (exportSettings?.format == ExportFileFormat.TXT) "txt" else "csv"

        )

        val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // Keeps read and write access to the picked folder after the app restarts. The uri must be
        // a tree URI from a folder picker.
        application.contentResolver.takePersistableUriPermission(uri!!, takeFlags)
        // Turns the tree URI into the document URI of the folder itself, which createDocument
        // needs as the parent.
        val treeUri: Uri? = uri?.let { DocumentsContract.getTreeDocumentId(it) }?.let { docId ->
            DocumentsContract.buildDocumentUriUsingTree(uri, docId)
        }
        val fileUri =
            DocumentsContract.createDocument(
                application.contentResolver,
                treeUri!!,
                if (exportSettings?.format == ExportFileFormat.TXT) "text/txt" else "text/csv",
                projectName
            )

        // use closes the output stream once the lambda ends, whether it ends normally or by
        // exception.
        application.contentResolver.openOutputStream(fileUri!!).use { outputStream ->
            val writer = BufferedWriter(OutputStreamWriter(outputStream))

            // Write header if needed
            if (exportSettings?.isHeaderNeeded == true) {
                writer.write(generateHeader(exportSettings))
                writer.write("\n")
            }

            // Process points and generate CSV lines
            projectId?.let {
                try {
                    pointsRepository.observePointsAndCodesLazily(it)
                        .onStart {
                            // Emitted before the first page is requested.
                            statusesFlow.tryEmit(ExportResponse(status = ExportStatuses.START, uri = null))
                        }
                        .onEmpty {
                            // Emitted only when the flow finishes without sending any page. The
                            // header, if any, has already been written by then.
                            statusesFlow.tryEmit(ExportResponse(status = ExportStatuses.EMPTY, uri = null))
                        }
                        .onEach { pagedItems ->
                            pagedItems.forEach {
                                writer.write(generateCsvLine(it, exportSettings))
                                writer.write("\n")
                            }
                        }
                        .onCompletion { cause ->
                            if (cause == null) {
                                writer.flush()
                                statusesFlow.tryEmit(ExportResponse(status = ExportStatuses.END, uri = fileUri))
                            }
                        }
                        .collect()
                    writer.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                    statusesFlow.tryEmit(ExportResponse(status = ExportStatuses.ERROR, uri = null))
                }
            }
        }
    }
    fun setFormat(exportFormat: ExportFileFormat) {
        exportSettings?.format = exportFormat
    }

    fun setFormating(exportFormat: ExportFormatting) {
        exportSettings?.formatting = exportFormat
    }

    fun setName(name: String) {
        exportSettings?.name = name
    }

    fun setUseHeader(isHeaderNeeded: Boolean) {
        exportSettings?.isHeaderNeeded = isHeaderNeeded
    }

    fun setUseTime(isTimeNeeded: Boolean) {
        exportSettings?.isTimeNeeded = isTimeNeeded
    }

    fun setUseHeight(isHeightNeeded: Boolean) {
        exportSettings?.isHeightNeeded = isHeightNeeded
    }

    /**
     * Column names are the enum constant names, not fieldName, because joinToString uses toString.
     * For example, NAME_NEZ with time and offset gives
     * "NAME,CODE,OBJECT,NORTH,EAST,HEIGHT,TIME,OFFSET". These extra columns follow the same rules
     * and order as in PointWithSurveyCode.toCsvRow, so the header lines up with the rows.
     */
    private fun generateHeader(exportSettings: ExportSettings?): String {
        var result: String? = exportSettings
            ?.formatting
            ?.list
            ?.joinToString(exportSettings.separator)
        // TIME is added only when the chosen formatting does not already have it;
        // NAME_NEZ_BLH_DATE already has it.
        if (exportSettings?.isTimeNeeded == true && !exportSettings.formatting.list.contains(ExportFields.TIME)) {
            result = result + exportSettings.separator + "TIME"
        }
        if (exportSettings?.isHeightNeeded == true) {
            result = result + exportSettings.separator + "OFFSET"
        }
        return result + "\n"
    }

    /**
     * A null point yields an empty string, so that point is written as a blank line.
     */
    private fun generateCsvLine(pointEntity: PointWithSurveyCode?, exportSettings: ExportSettings?): String {
        return pointEntity?.toCsvRow(
            format = exportSettings?.formatting,
            separator = exportSettings?.separator,
            isTimeNeeded = exportSettings?.isTimeNeeded,
            isOffsetNeeded = exportSettings?.isHeightNeeded,
        ) ?: ""
    }

    /**
     * Formats one field of a bare point. Latitude and longitude get 9 decimals, and the other
     * numbers get 3. CODE is always empty here because no survey code is attached to the point.
     */
    fun getFieldValue(
        point: PointEntity,
        field: ExportFields
    ): String? {
        return when (field) {
            ExportFields.NAME -> point.name
            ExportFields.LATITUDE -> point.lat.toFormatString(9)
            ExportFields.LONGITUDE -> point.lon.toFormatString(9)
            ExportFields.ALTITUDE -> point.alt.toFormatString(3)
            ExportFields.NORTH -> point.north?.toFormatString(3)
            ExportFields.EAST -> point.east?.toFormatString(3)
            ExportFields.HEIGHT -> point.height?.toFormatString(3)
            // gpsTime is multiplied by 1000, so it is read as seconds and Date gets milliseconds.
            // A null gpsTime is shown as the epoch, time 0.
            ExportFields.TIME -> Date((point.gpsTime ?: 0L) * 1000).toFormatedString()
            ExportFields.OBJECT -> point.surveyObjectId?.toString() ?: ""
            ExportFields.CODE_ID -> point.surveyCodeId?.toString() ?: ""
            ExportFields.CODE -> ""
            ExportFields.OFFSET -> point.heightOffset?.toFormatString(3)
        }
    }

    /**
     * Same mapping as the PointEntity overload, except CODE takes the name of the joined survey
     * code. A point with no code gives "".
     */
    fun getFieldValue(
        pointWithCode: PointWithSurveyCode,
        field: ExportFields
    ): String? {
        val point = pointWithCode.point
        return when (field) {
            ExportFields.NAME -> point.name
            ExportFields.LATITUDE -> point.lat.toFormatString(9)
            ExportFields.LONGITUDE -> point.lon.toFormatString(9)
            ExportFields.ALTITUDE -> point.alt.toFormatString(3)
            ExportFields.NORTH -> point.north?.toFormatString(3)
            ExportFields.EAST -> point.east?.toFormatString(3)
            ExportFields.HEIGHT -> point.height?.toFormatString(3)
            ExportFields.TIME -> Date((point.gpsTime ?: 0L) * 1000).toFormatedString()
            ExportFields.OBJECT -> point.surveyObjectId?.toString() ?: ""
            ExportFields.CODE_ID -> point.surveyCodeId?.toString() ?: ""
            ExportFields.CODE -> pointWithCode.surveyCode?.name ?: ""
            ExportFields.OFFSET -> point.heightOffset?.toFormatString(3)
        }
    }

    /**
     * Joins only the formatting's own fields and never adds TIME or OFFSET. A null format returns
     * null.
     */
    fun PointEntity.toCsvRow(
        format: ExportFormatting?,
        separator: String?
    ): String? {
        return format?.list?.joinToString(separator ?: ",") { field ->
            getFieldValue(this, field) ?: ""
        }
    }

    /**
     * Builds the column list in header order: the formatting's fields, then TIME if wanted and not
     * already there, then OFFSET if wanted. Null values become empty cells, so every row keeps the
     * same number of separators.
     */
    fun PointWithSurveyCode.toCsvRow(
        format: ExportFormatting?,
        separator: String?,
        isTimeNeeded: Boolean?,
        isOffsetNeeded: Boolean?
    ): String? {
        val updList = format?.list?.let {
            if (!it.contains(ExportFields.TIME) && isTimeNeeded == true)
                (it + ExportFields.TIME) else it
        }?.let {
            if (isOffsetNeeded == true) it+ExportFields.OFFSET else it
        }
        Log.d("EXPORT_DEBUG", "LIST $updList")
        return updList?.joinToString(separator ?: ",") { field ->
            getFieldValue(this, field) ?: ""
        }
    }

    /**
     * Each preset fixes which fields are exported and in what order. NAME_NEZ_BLH_DATE is the only
     * preset that already includes TIME.
     */
    enum class ExportFormatting(
        val list: List<ExportFields>
    ) {
        BLH(listOf(LATITUDE, LONGITUDE, ALTITUDE)),
        NAME_BLH(listOf(NAME, CODE, OBJECT, LATITUDE, LONGITUDE, ALTITUDE)),
        NEZ(listOf(NORTH, EAST, HEIGHT)),
        NAME_NEZ(listOf(NAME, CODE, OBJECT, NORTH, EAST, HEIGHT)),
        BLH_NEZ(listOf(LATITUDE, LONGITUDE, ALTITUDE, NORTH, EAST, HEIGHT)),
        NAME_BLH_NEZ(listOf(NAME, CODE, OBJECT, LATITUDE, LONGITUDE, ALTITUDE, NORTH, EAST, HEIGHT)),
        NAME_NEZ_BLH_DATE(listOf(NAME, NORTH, EAST, HEIGHT, LATITUDE, LONGITUDE, ALTITUDE, TIME)),
    }

    enum class ExportFields(
        val fieldName: String
    ) {
        NAME("Name"),
        LATITUDE("Latitude"),
        LONGITUDE("Longitude"),
        ALTITUDE("Altitude"),
        TIME("Time"),
        NORTH("North"),
        EAST("East"),
        HEIGHT("Height"),
        CODE("Code"), // Code name
        CODE_ID("Code id"), // Code id from point
        OBJECT("Object"),
        OFFSET("Height offset"),
    }

    /**
     * Mutable so the dialog setters can change one choice at a time. The separator stays ","
     * because no shown setter changes it.
     */
    data class ExportSettings(
        var name: String?,
        var format: ExportFileFormat,
        var formatting: ExportFormatting,
        var isHeaderNeeded: Boolean,
        var isTimeNeeded: Boolean,
        var isHeightNeeded: Boolean,
        var separator: String = ","
    )

    enum class ExportFileFormat {
        CSV,
        TXT,
    }

    /**
     * The uri is filled in only with END, where it points to the file just written.
     */
    data class ExportResponse(
        val status: ExportStatuses,
        val uri: Uri?
    )

    enum class ExportStatuses {
        EMPTY, ERROR, START, END
    }
}
