/*
 * Loads a project's height offset, lets the user edit it as text and saves a parsed value back
 * through ProjectsRepository. setupProject must run first because it caches the entity, and a save
 * without that entity does nothing. Text for the field goes out on heightOffsetTextFlow: three
 * decimals while the field is unfocused and a plain number while it is focused.
 * heightCompensationFlow carries the numeric offset, and successFlow signals each completed save.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.base.formatWithDot
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProjectSettingsOffsetVM @Inject constructor(
    private val projectsRepository: ProjectsRepository
) : ViewModel() {

    val heightCompensationFlow: MutableSharedFlow<Double> = createStateFlow<Double>()
    val heightOffsetTextFlow: MutableSharedFlow<String> = createStateFlow<String>()
    val successFlow: MutableSharedFlow<Boolean> = createEventFlow<Boolean>()

    private var currentProjectEntity: ProjectEntity? = null
    private var currentHeightOffset = 0.0
    private var isHeightOffsetEditing = false

    fun setupProject(projectId: Long): Job = viewModelScope.launch {
        currentProjectEntity = projectsRepository.getProject(projectId)
        // A project that is not found gives an offset of 0.0.
        currentHeightOffset = currentProjectEntity?.heightOffset ?: 0.0
        heightCompensationFlow.tryEmit(currentHeightOffset)
        emitHeightOffsetText()
    }

    fun onHeightOffsetFocusChanged(hasFocus: Boolean) {
        // Re-emits the current value so the field switches between the editable and the
        // three-decimal form when focus changes.
        isHeightOffsetEditing = hasFocus
        emitHeightOffsetText()
    }

    fun onHeightOffsetTextChanged(rawValue: String) {
        // Unparseable text such as "" or "1.2.3" is ignored, so the last valid value is the one
        // reformatted on the next focus change.
        val heightOffset = parseHeightOffset(rawValue) ?: return
        currentHeightOffset = heightOffset
    }

    fun saveHeightOffset(rawValue: String): Job = viewModelScope.launch {
        val heightOffset = parseHeightOffset(rawValue) ?: return@launch

        // An offset of exactly 0.0 is not saved when the stored offset is already 0.0, and no success event is sent for it.
        if (heightOffset == 0.0 && currentProjectEntity?.heightOffset == 0.0) {
            return@launch
        }

        val projectEntity = currentProjectEntity ?: return@launch
        projectEntity.heightOffset = heightOffset
        projectsRepository.updateProject(projectEntity)
        currentHeightOffset = heightOffset
        heightCompensationFlow.tryEmit(currentHeightOffset)
        emitHeightOffsetText()
        successFlow.tryEmit(true)
    }

    // Accepts both comma and dot as decimal separator
    private fun parseHeightOffset(value: String): Double? {
        // For example, "-1,25" becomes "-1.25" and parses to -1.25, but "1,000.5" becomes
        // "1.000.5" and gives null.
        val heightOffsetValue = value.replace(",", ".").toDoubleOrNull()
        return heightOffsetValue
    }

    private fun emitHeightOffsetText() {
        val heightOffsetText = if (isHeightOffsetEditing) {
            // While editing, 2.500 shows as "2.5" and 0.0 shows as "0".
            currentHeightOffset.toEditableNumericString()
        } else {
            // When unfocused, 2.5 is formatted with "%.3f" to three decimals.
            currentHeightOffset.formatWithDot("%.3f")
        }

        heightOffsetTextFlow.tryEmit(heightOffsetText)
    }

    private fun Double.toEditableNumericString(): String {
        // BigDecimal.valueOf uses the double's shortest string form, so 0.1 stays 0.1.
        // toPlainString keeps 100.0 as "100" instead of the "1E+2" that stripTrailingZeros would
        // otherwise print.
        return BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
    }
}
