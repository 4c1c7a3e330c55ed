/*
 * Checks a tile server URL and stores it through TilesRepository on the view model's coroutine
 * scope. A bad URL emits on urlErrorFlow and stops the save. Otherwise the value returned by
 * insertTileServer goes to successFlow, which the fragment turns into its result.
 */
package com.dorreza.pigostatic.ui.tiles.tile_add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.TilesRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

@HiltViewModel
class TileServerAddVM @Inject constructor(
    private val projectsRepository: ProjectsRepository,
    private val tilesRepository: TilesRepository,
) : ViewModel() {

    private val _urlErrorFlow: MutableSharedFlow<Unit> = createEventFlow()
    val urlErrorFlow get() = _urlErrorFlow

    private val _successFlow = createStateFlow<Long>() // just to return back to the caller
    val successFlow get() = _successFlow

    /**
     * Returns the launched Job. If the fragment has arguments but no id key, getLong gives 0,
     * which takes the same new-row path as null.
     */
    fun saveTileServer(url: String, tileServerId: Long? = null) = viewModelScope.launch {

        val isValidUrl = isValidUrl(url)
        if (!isValidUrl) {
            _urlErrorFlow.tryEmit(Unit)
            return@launch
        }

        // Without an id Room adds a new row; a given id replaces that server's row (the insert replaces on conflict).
        _successFlow.tryEmit(tilesRepository.insertTileServer(TilesEntity(tileServerId ?: 0, null, null, url, null, null, url)))
    }

    /**
     * Rejects null, empty and blank text, then accepts anything the URL constructor parses. A
     * string with no scheme fails, but nothing in the path is checked.
     */
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            URL(url)
            true
        } catch (e: MalformedURLException) {
            false
        }
    }
}
