/*
 * Supplies the point-record info dialog with the name of the selected projection, pushed once
 * through projName, and the angle format read live from settings.
 */
package com.dorreza.pigostatic.ui.points_record.point_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PointRecordInfoVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val projectionsRepository: ProjectionsRepository
) : ViewModel() {

    val projName: MutableSharedFlow<String> = createStateFlow()

    init {
        // The lookup runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        // When no projection is selected, an empty string is emitted instead of null.
        viewModelScope.launch {
            val selectedProjection = projectionsRepository.getSelectedProjections()
            projName.tryEmit(selectedProjection?.name.orEmpty())
        }
    }

    val angleFormat: AngleFormatType get() {
        return settingsRepository.getDegreeType()
    }
}
