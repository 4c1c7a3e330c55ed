/*
 * Keeps a pending caster choice for a selection screen. The caster list streams from the
 * repository as LiveData; setup loads the stored choice, selectCaster toggles or replaces it, and
 * applySelectedCaster persists it and sends it as an event. currentCaster is the shared pending
 * value, and selectedCasterFlow republishes it after each change.
 */
package com.dorreza.pigostatic.ui.casters.select_caster

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CasterSelectVM @Inject constructor(
    private val casterRepository: CasterRepository,
) : ViewModel() {

    var currentCaster: CasterEntity? = null

    val casters: LiveData<List<CasterEntity>> = casterRepository
        .observeAll()
        .asLiveData()

    val selectedCasterFlow = createStateFlow<CasterEntity?>()

    val appliedCasterFlow = createEventFlow<CasterEntity>()

    fun setup() = viewModelScope.launch {
        // load selected caster
        val selectedCaster = casterRepository.getSelectedItem()
        // The stored caster becomes current and is checked in the list.
        currentCaster = selectedCaster
        selectedCasterFlow.tryEmit(selectedCaster)
    }

    fun selectCaster(casterId: Long) = viewModelScope.launch {
        // Picking the current id again clears the choice; while currentCaster is null, every id
        // goes to the lookup branch.
        if (casterId == currentCaster?.id) {
            // если пользователь хочет убрать галочку
            currentCaster = null
            selectedCasterFlow.tryEmit(currentCaster)
        } else {
            // если пользователь хочет установить другую галочку
            val selectedCaster = casterRepository.getCasterById(casterId)
            // An id the repository cannot find leaves the choice unchanged and emits nothing.
            if (selectedCaster != null) {
                // данные в пришли, обновим состояние
                currentCaster = selectedCaster
                selectedCasterFlow.tryEmit(currentCaster)
            }
        }
    }

    /**
     * With no choice pending, nothing is stored or emitted, so the previously stored caster stays
     * selected.
     */
    fun applySelectedCaster() = viewModelScope.launch {
        // store selected caster
        currentCaster?.let {
            casterRepository.setSelectedItem(it.id)
        }
        // notify observers about the applied caster
        currentCaster?.let { appliedCasterFlow.tryEmit(it) }
    }

}
