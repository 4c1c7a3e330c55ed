/*
 * Holds the projection being edited and publishes it through projectionFlow. setProjection keeps
 * only the first non-null item it receives and emits whatever is stored. saveProjection replaces
 * the stored item without emitting it.
 */
package com.dorreza.pigostatic.ui.projections.projection_edit

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject

class ProjectionEditVM @Inject constructor() : ViewModel() {

  private var projectionItem: ProjectionItem? = null

  val projectionFlow = createStateFlow<ProjectionItem?>()

  fun setProjection(projectionItem: ProjectionItem?) {
    // Later calls cannot overwrite an item that is already stored, so the item passed in is
    // ignored.
    if (this.projectionItem == null) this.projectionItem = projectionItem
    projectionFlow.tryEmit(this.projectionItem)
  }

  fun saveProjection(projectionItem: ProjectionItem) {
    this.projectionItem = projectionItem
  }

}
