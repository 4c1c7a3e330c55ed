/*
 * Imports a DXF file into a project's tables on the IO dispatcher. processImport copies the file
 * to a cache file, parses it, creates an import row, and walks each layer and entity. Texts become
 * object rows that carry their own position, while points and lightweight polylines go through
 * storeObject, which adds an object row and its point rows. The import row's layer and point
 * counters grow in memory during the walk and are written back once at the end, after which the
 * import id is emitted.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfLayerEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfLayerType
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfObjectEntity
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfPointEntity
import com.dorreza.pigostatic.data.repository.ImportDxfRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.kabeja.dxf.DXFLWPolyline
import org.kabeja.dxf.DXFLayer
import org.kabeja.dxf.DXFPoint
import org.kabeja.dxf.DXFText
import org.kabeja.parser.ParserBuilder
import unnamed.CoordinateSystems

class ProcessImportVM @Inject constructor(
    private val application: Application,
    private val projectRepository: ProjectsRepository,
    private val importDxfRepository: ImportDxfRepository
) : ViewModel() {

    /**
     * Carries the id of the stored import once every layer, object and point is in the tables.
     */
    val importDoneFlow: MutableSharedFlow<Long> = createEventFlow()

    /**
     * Reads the DXF file behind the uri and stores its layers, texts, points and polylines in the
     * project. The file's coordinates are the project's grid (x east, y north, z height); the
     * project's projection gives each point its WGS84 position.
     */
    fun processImport(uri: Uri, projectId: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        // When the project is not found or openInputStream returns null, the job ends before
        // anything is stored and no event is emitted.
        val project = projectRepository.getProject(projectId) ?: return@launch
        val fileBytes = application.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: return@launch
        // The parser takes a file path, so the bytes go to the same cache file ImportDxfVM uses.
        val tempFile = File(application.cacheDir, "temp.dxf")
        tempFile.writeBytes(fileBytes)

        val dxfParser = ParserBuilder.createDefaultParser()
        try {
            dxfParser.parse(tempFile.absolutePath)
        } catch (e: Exception) {
            // A parse failure also ends the job with nothing written, since the import row is
            // inserted only after parsing succeeds.
            return@launch
        }
        val doc = dxfParser.document

        val coordinateSystems = CoordinateSystems()
        // Set up once from the project's projection, then reused for every converted point in the
        // file.
        coordinateSystems.init(project.projection)

        val importDxfEntity = ImportDxfEntity(
            fileName = uri.lastPathSegment ?: tempFile.name,
            projectId = projectId,
            layers = 0,
            points = 0L
        )
        // Inserted first with zero counts so its id exists for the layer, object and point rows;
        // the counts are filled in during the walk and saved by updateDxfEntity.
        importDxfEntity.id = importDxfRepository.insertDxfEntity(importDxfEntity)

        doc.dxfLayerIterator.forEach { layerItem ->
            val layer = layerItem as DXFLayer
            val layerId = importDxfRepository.insertDxfLayerEntity(
                ImportDxfLayerEntity(
                    projectId = projectId,
                    importId = importDxfEntity.id,
                    layerName = layer.name,
                    color = layer.color
                )
            )
            // Counts layers in memory only; for example, a file with 3 layers leaves layers at 3
            // when the row is updated at the end.
            importDxfEntity.layers++

            layer.dxfEntityTypeIterator.forEach { entityType ->
                val entityName = entityType as String
                layer.getDXFEntities(entityName).forEach { entity ->
                    // Entity types other than these three are skipped, as in ImportDxfVM.
                    when (entityName) {
                        "TEXT" -> {
                            val text = entity as DXFText
                            val insertPoint = text.insertPoint
                            // Y is passed before X; the result's lam is stored beside X and phi
                            // beside Y, the same pairing storeObject uses for lon and lat.
                            val wgs = coordinateSystems.fromTmToWgs84(
                                insertPoint.y, insertPoint.x, insertPoint.z
                            )
                            // Text objects get no point rows and do not change the point count;
                            // their position lives on the object row itself.
                            importDxfRepository.insertDxfObjectEntity(
                                ImportDxfObjectEntity(
                                    projectId = projectId,
                                    dxfImportId = importDxfEntity.id,
                                    layerId = layerId,
                                    color = layer.color,
                                    text = text.text,
                                    alignX = insertPoint.x,
                                    alignY = insertPoint.y,
                                    alignZ = insertPoint.z,
                                    alignXwgs = wgs.lam,
                                    alignYwgs = wgs.phi,
                                    alignZwgs = wgs.z,
                                    type = ImportDxfLayerType.TEXT
                                )
                            )
                        }
                        "POINT" -> {
                            val point = entity as DXFPoint
                            storeObject(
                                coordinateSystems, importDxfEntity, layerId, layer.color,
                                ImportDxfLayerType.POINT, listOf(point)
                            )
                        }
                        "LWPOLYLINE" -> {
                            val polyline = entity as DXFLWPolyline
                            val vertices = mutableListOf<DXFPoint>()
                            // Vertices are collected in the polyline's own order, so the stored
                            // points keep that order.
                            polyline.vertexIterator.forEach { vertices.add(it as DXFPoint) }
                            storeObject(
                                coordinateSystems, importDxfEntity, layerId, layer.color,
                                ImportDxfLayerType.LWPOLYLINE, vertices
                            )
                        }
                    }
                }
            }
        }

        // Writes back the counters gathered during the walk; for example, 2 layers holding one
        // point and a 4-vertex polyline end with layers 2 and points 5.
        importDxfRepository.updateDxfEntity(importDxfEntity)
        // tryEmit returns without suspending; the fragment navigates up when it observes this id.
        importDoneFlow.tryEmit(importDxfEntity.id)
    }

    /**
     * Stores one object with its points, in the order the file gives them.
     */
    private suspend fun storeObject(
        coordinateSystems: CoordinateSystems,
        importDxfEntity: ImportDxfEntity,
        layerId: Long,
        color: Int,
        type: ImportDxfLayerType,
        vertices: List<DXFPoint>
    ) {
        // The object row is inserted first so its returned id can go on each point row.
        val objectId = importDxfRepository.insertDxfObjectEntity(
            ImportDxfObjectEntity(
                projectId = importDxfEntity.projectId,
                dxfImportId = importDxfEntity.id,
                layerId = layerId,
                color = color,
                type = type
            )
        )
        // Each vertex is converted the same way as a text's insert point, y before x, with phi
        // stored as lat and lam as lon, while the file's grid values are kept as x, y and z.
        val points = vertices.map { vertex ->
            val wgs = coordinateSystems.fromTmToWgs84(vertex.y, vertex.x, vertex.z)
            ImportDxfPointEntity(
                projectId = importDxfEntity.projectId,
                importId = importDxfEntity.id,
                layerId = layerId,
                objectId = objectId,
                lat = wgs.phi,
                lon = wgs.lam,
                alt = wgs.z,
                x = vertex.x,
                y = vertex.y,
                z = vertex.z
            )
        }
        importDxfRepository.insertDxfPoints(points)
        // Adds to the in-memory counter only; for example, a 4-vertex polyline adds 4 and a single
        // point adds 1.
        importDxfEntity.points += points.size
    }
}
