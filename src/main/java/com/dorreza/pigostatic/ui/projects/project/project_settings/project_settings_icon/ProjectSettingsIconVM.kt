/*
 * Holds the chosen icon id, which starts at 1, and pushes each value assigned to id into
 * iconIdFlow so that observers receive every change.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_icon

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class ProjectSettingsIconVM @Inject constructor() : ViewModel() {

    val iconIdFlow: MutableSharedFlow<Int> = createStateFlow<Int>()

    private var _iconId = 1
    var id: Int
        get() = _iconId
        set(value) {
            _iconId = value
            iconIdFlow.tryEmit(value)
        }
}
