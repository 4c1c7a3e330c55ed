/*
 * Hands the imported-DXF screen a flow of one project's DXF import records straight from the
 * repository, with no caching or transformation in between.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfEntity
import com.dorreza.pigostatic.data.repository.ImportDxfRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ImportedDxfVM @Inject constructor(private val importDxfRepository: ImportDxfRepository) :
    ViewModel() {

    fun queryDxfEntites(projectId: Long): Flow<List<ImportDxfEntity>> =
        importDxfRepository.queryDxfEntitiesForProject(projectId)

}
