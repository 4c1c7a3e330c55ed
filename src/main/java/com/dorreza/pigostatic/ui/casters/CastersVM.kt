/*
 * Holds the casters screen's state: a repository-backed list of all casters, the persisted
 * selected caster, and a multi-selection list (tempItems) used for editing. Each selection change
 * emits on tempItemsFlow. It emits the chosen items, or, when none remain, a one-item list holding
 * the selected caster. editFlow reports whether edit mode ends, and editEntityFlow reports whether
 * exactly one item is chosen.
 */
package com.dorreza.pigostatic.ui.casters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CastersVM @Inject constructor(
    private val casterRepository: CasterRepository,
) : ViewModel() {
    val tempItemsFlow: MutableSharedFlow<List<CasterEntity>> = createEventFlow()
    val editEntityFlow: MutableSharedFlow<Boolean> = createStateFlow()
    val editFlow: MutableSharedFlow<Boolean> = createStateFlow()
    val casters: Flow<List<CasterEntity>> = casterRepository.observeAll()
    var editMode = false
    var tempItems: MutableList<CasterEntity> = mutableListOf()
    var selectedCaster: CasterEntity? = null

    fun getSelected(): Job = viewModelScope.launch {
        casterRepository.getSelectedItem()?.let {
            selectedCaster = it
            tempItemsFlow.tryEmit(listOf(selectedCaster ?: return@let))
        }
    }

    fun setSelected(casterEntity: CasterEntity): Job = viewModelScope.launch {
        casterRepository.setSelectedItem(casterEntity.id)
        tempItems.clear()
        selectedCaster = casterEntity
        tempItemsFlow.tryEmit(listOf(selectedCaster ?: return@launch))
    }

    fun addItem(casterEntity: CasterEntity) {
        // Toggles membership: an item already in tempItems is removed, and otherwise it is added.
        // Both contains and remove depend on CasterEntity equality.
        if (tempItems.contains(casterEntity)) tempItems.remove(casterEntity) else tempItems.add(
            casterEntity
        )
        // Example: choosing one item emits true on editEntityFlow, and adding a second emits
        // false. Removing the last item emits false on editFlow and falls back to the selected
        // caster.
        when {
            tempItems.size == 0 -> {
                editFlow.tryEmit(false)
                clearTemp()
                return
            }
            tempItems.size > 1 -> editEntityFlow.tryEmit(false)
            else -> editEntityFlow.tryEmit(true)
        }
        tempItemsFlow.tryEmit(tempItems)
    }

    fun deleteSelected(): Job = viewModelScope.launch {
        tempItems.forEach { casterRepository.delete(it.id.toInt()) }
        // If one of the deleted items was the selected caster, the selection is reloaded from the
        // repository after the deletes.
        if (tempItems.any { it.id == selectedCaster?.id }) selectedCaster = casterRepository.getSelectedItem()
        tempItems.clear()
        editMode = false
        editFlow.tryEmit(editMode)
        tempItemsFlow.tryEmit(listOf(selectedCaster ?: return@launch))
    }

    fun clearTemp() {
        tempItems.clear()
        tempItemsFlow.tryEmit(listOf(selectedCaster ?: return))
    }
}
