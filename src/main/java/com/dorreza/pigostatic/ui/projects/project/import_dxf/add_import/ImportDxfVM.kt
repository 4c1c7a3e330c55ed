/*
 * Copies a chosen document into the app cache, parses it as DXF with Kabeja, and walks each layer
 * by entity type through TEXT, POINT and LWPOLYLINE entities. The work runs on the IO dispatcher
 * in viewModelScope, so it is cancelled when the ViewModel is cleared. The returned Job lets the
 * caller wait for it or cancel it.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kabeja.dxf.DXFLWPolyline
import org.kabeja.dxf.DXFLayer
import org.kabeja.dxf.DXFPoint
import org.kabeja.dxf.DXFText
import org.kabeja.parser.ParserBuilder

class ImportDxfVM @Inject constructor(
    private val application: Application,
    private val projectRepository: ProjectsRepository
) : ViewModel() {

    private var projectId: Long = -1L

    fun setUri(uri: Uri) : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // openInputStream can return null, which leaves fileBytes null and ends the job before
            // anything is written.
            val inputStream: InputStream? = application.contentResolver.openInputStream(uri)
            val fileBytes = inputStream?.use { it.readBytes() }
            // The fixed name means each call replaces the previous copy.
            val tempFile = File(application.cacheDir, "temp.dxf")
            if (fileBytes != null) {
                tempFile.writeBytes(fileBytes)
            } else { return@launch }

            // Парсим DXF файл из временной копии
            val dxfParser = ParserBuilder.createDefaultParser()
            try {
                // The parser reads from a file path, which is why the content Uri is first copied
                // to a real file.
                dxfParser.parse(tempFile.absolutePath)
            } catch (e: Exception) {
                // A file that cannot be parsed ends the job without a result.
                return@launch
            }
            // Получаем DXFDocument
            val doc = dxfParser.document

            // Iterators yield untyped elements, so each one is cast, and a wrong type throws
            // ClassCastException.
            doc.dxfLayerIterator.forEach { layer ->
                val layerIterator = layer as DXFLayer
                layerIterator.dxfEntityTypeIterator.forEach { entityTypeIterator ->
                    val entityName = entityTypeIterator as String
                    // Entities are fetched per type name, so entityName selects the branch, and
                    // types not listed pass through the when untouched.
                    layerIterator.getDXFEntities(entityTypeIterator).forEach { entity ->
                        when (entityName) {
                            "TEXT" -> {
                                val text: DXFText = entity as DXFText
                            }
                            "POINT" -> {
                                val point: DXFPoint = entity as DXFPoint
                            }
                            "LWPOLYLINE" -> {
                                val polyline: DXFLWPolyline = entity as DXFLWPolyline
                                val vertexIterator = polyline.vertexIterator
                                var pointNumber = 0
                                // pointNumber counts vertices, so a polyline with four vertices
                                // ends with it at 4.
                                while (vertexIterator.hasNext()) {
                                    val vertexPoint = vertexIterator.next() as DXFPoint
                                    pointNumber++
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
