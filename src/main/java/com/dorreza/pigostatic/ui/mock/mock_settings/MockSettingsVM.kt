/*
 * Holds the mock settings for height offset and GGA sending as read-only LiveData, seeded from
 * SettingsRepository when constructed. Each toggle launches in viewModelScope, reads the stored
 * flag, writes its negation back, then publishes it. The offset setter writes only to the
 * repository.
 */
package com.dorreza.pigostatic.ui.mock.mock_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MockSettingsVM @Inject constructor(private val settingsRepository: SettingsRepository) : ViewModel() {

    // Height Compensation
    private val _heightCompensationEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val heightCompensationEnabled: LiveData<Boolean> = _heightCompensationEnabled

    private val _heightCompensation: MutableLiveData<Float> = MutableLiveData()
    val heightCompensation: LiveData<Float> = _heightCompensation

    // GGA Send
    private val _ggaEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val ggaEnabled: LiveData<Boolean> = _ggaEnabled


    init {
        // Seeding here lets observers get the stored values as soon as they subscribe.
        _heightCompensationEnabled.value = settingsRepository.getHeightOffsetEnabled()
        _heightCompensation.value = settingsRepository.getHeightOffset()

        _ggaEnabled.value = settingsRepository.getGGASendEnabled()
    }

    // Height Offset Block ###

    fun changeHeightOffsetEnabled() = viewModelScope.launch {
        // The flag is negated from the repository rather than the LiveData, so a stored true
        // becomes false whatever was last observed.
        val newValue = !settingsRepository.getHeightOffsetEnabled()
        settingsRepository.setHeightOffsetEnabled(newValue)
        _heightCompensationEnabled.value = newValue
    }

    fun changeGgaEnabled() = viewModelScope.launch {
        val currentStatus = settingsRepository.getGGASendEnabled()
        settingsRepository.setGGASendEnabled(!currentStatus)
        _ggaEnabled.value = !currentStatus
    }

    // A zero offset is ignored and not stored
    fun setHeightOffset(heightOffset: Float) = viewModelScope.launch {
        // Both 0.0f and -0.0f compare equal here and are skipped; 0.001f is stored.
        if (heightOffset == 0.0f) return@launch
        settingsRepository.setHeightOffset(heightOffset)
    }
}
