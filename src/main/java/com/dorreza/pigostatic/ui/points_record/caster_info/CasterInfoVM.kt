/*
 * Gives the caster-info dialog the angle format chosen in settings, asking the settings repository
 * on each read instead of caching it.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.SettingsRepository
import javax.inject.Inject

class CasterInfoVM @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    val angleFormat: AngleFormatType get() {
        return settingsRepository.getDegreeType()
    }
}
