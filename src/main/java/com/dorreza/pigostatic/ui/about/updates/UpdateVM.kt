/*
 * Exposes the repository's stream of update events to the UI as LiveData. When the UI passes an
 * event back, it starts that event's download on the IO dispatcher.
 */
package com.dorreza.pigostatic.ui.about.updates

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.ui.updates.UpdateEvent
import com.dorreza.pigostatic.data.repository.UpdateRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateVM @Inject constructor(
    private val updateRepository: UpdateRepository
) : ViewModel() {

    val updateFlow: LiveData<UpdateEvent> = updateRepository.observeUpdates().asLiveData()

    fun update(updateEvent: UpdateEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            // Events without an update item are ignored, so no download starts.
            updateEvent.updateItem?.let { updateRepository.downloadUpdate(it) }
        }
    }
}
