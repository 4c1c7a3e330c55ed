/*
 * Drives the height offset dialog. init loads the stored offset and enabled flag into LiveData,
 * the text field reports focus and edits, and saving parses the text, stores the offset and the
 * pending enabled flag, then emits success. The shown text depends on focus: while editing it is a
 * minimal plain number, otherwise a three-decimal figure. There are two enable paths:
 * changeHeightOffsetEnabled writes the flag at once, while setEnabledValue only flips the pending
 * isEnabled that saveHeightOffset writes later.
 */
package com.dorreza.pigostatic.ui.settings.height_offset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.base.formatWithDot
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HeightOffsetVM @Inject constructor(private val settingsRepository: SettingsRepository) :
    ViewModel() {

    private val _heightCompensationEnabled = MutableLiveData<Boolean>()
    val heightCompensationEnabled: LiveData<Boolean> = _heightCompensationEnabled

    private val _heightCompensation = MutableLiveData<Float>()
    val heightCompensation: LiveData<Float> = _heightCompensation

    private val _heightOffsetText = MutableLiveData<String>()
    val heightOffsetText: LiveData<String> = _heightOffsetText

    val success: MutableSharedFlow<Boolean> = createEventFlow()

    /**
     * Selects which text format emitHeightOffsetText produces. Only focus changes set it.
     */
    private var isHeightOffsetEditing = false
    private var currentHeightOffset = 0f
    var isEnabled: Boolean

    /**
     * currentHeightOffset must be loaded before emitHeightOffsetText, so the first text shows the
     * stored offset and not 0.
     */
    init {
        _heightCompensationEnabled.value = settingsRepository.getHeightOffsetEnabled()
        currentHeightOffset = settingsRepository.getHeightOffset()
        _heightCompensation.value = currentHeightOffset
        emitHeightOffsetText()
        isEnabled = settingsRepository.getHeightOffsetEnabled()
    }

    /**
     * Reads the stored flag rather than the isEnabled property, so a pending flip from
     * setEnabledValue is neither applied nor updated here.
     */
    fun changeHeightOffsetEnabled(): Job = viewModelScope.launch {
        val isEnabled = !settingsRepository.getHeightOffsetEnabled()
        settingsRepository.setHeightOffsetEnabled(isEnabled)
        _heightCompensationEnabled.value = isEnabled
    }

    /**
     * Flips the pending flag without saving it; only a
     * saveHeightOffset that gets past its checks writes it.
     */
    fun setEnabledValue() {
        isEnabled = !isEnabled
        _heightCompensationEnabled.value = isEnabled
    }

    fun onHeightOffsetFocusChanged(hasFocus: Boolean) {
        isHeightOffsetEditing = hasFocus
        emitHeightOffsetText()
    }

    fun onHeightOffsetTextChanged(rawValue: String) {
        // Input that does not parse, such as "1.2.3", keeps the last valid offset. A comma decimal
        // such as "1,5" parses as 1.5.
        currentHeightOffset = parseHeightOffset(rawValue) ?: return
    }

    fun saveHeightOffset(rawValue: String): Job = viewModelScope.launch {
        val newOffset = parseHeightOffset(rawValue) ?: return@launch
        // An unparseable offset ends the job above, with nothing stored and no success
        // emitted.

        if (isEnabled != settingsRepository.isOffsetEnabled) {
            settingsRepository.setHeightOffsetEnabled(isEnabled)
            _heightCompensationEnabled.value = isEnabled
        }
        settingsRepository.setHeightOffset(newOffset)
        currentHeightOffset = newOffset
        _heightCompensation.value = newOffset
        emitHeightOffsetText()
        success.tryEmit(true)
    }

    private fun parseHeightOffset(rawValue: String): Float? {
        return rawValue.replace(",", ".").toFloatOrNull()
    }

    private fun emitHeightOffsetText() {
        // While focused, the raw number is shown for editing. Otherwise the "%.3f" pattern is
        // applied through formatWithDot.
        _heightOffsetText.value = if (isHeightOffsetEditing) {
            currentHeightOffset.toDouble().toEditableNumericString()
        } else {
            currentHeightOffset.toDouble().formatWithDot("%.3f")
        }
    }

    /**
     * BigDecimal.valueOf uses the Double's string form, and toPlainString avoids exponents. So 2.0
     * becomes "2", 1.25 stays "1.25", and 100.0 becomes "100" rather than "1E+2".
     */
    private fun Double.toEditableNumericString(): String {
        return BigDecimal.valueOf(this)
            .stripTrailingZeros()
            .toPlainString()
    }
}
