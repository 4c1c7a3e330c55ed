/*
 * Deletes a tile server by id for the action dialog and signals success through deletedFlow, which
 * the dialog watches before sending its result. The lookup and the delete run in viewModelScope,
 * so they are cancelled if the view model is cleared.
 */
package com.dorreza.pigostatic.ui.tiles.tile_action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.repository.TilesRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TileServerActionVM @Inject constructor(
    private val tilesRepository: TilesRepository
) : ViewModel() {

    val deletedFlow: MutableSharedFlow<Long> = createEventFlow()

    /**
     * An id that matches no stored server deletes nothing and sends no event.
     */
    fun deleteTileServer(id: Long) = viewModelScope.launch {
        val tilesEntity = tilesRepository.getTileServerById(id) ?: return@launch
        tilesRepository.deleteTileServer(tilesEntity)
        deletedFlow.tryEmit(id)
    }
}
