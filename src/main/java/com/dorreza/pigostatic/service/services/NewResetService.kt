/*
 * Runs a reset command sequence inside a bound service and reports progress to the UI. The UI
 * sends ResetUiEvent values through ResetBinder, which routes Reset to handleReset. That method
 * launches one coroutine that sends the commands and then sets uiState and resultState. Both
 * properties forward every assignment to their flows, which the binder exposes. Connection
 * callbacks move the state between SUSPEND and IDLE.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.events.ResetUiEvent
import com.dorreza.pigostatic.service.reset.ResetResultState
import com.dorreza.pigostatic.service.reset.ResetState
import com.dorreza.pigostatic.ui.common.createStateFlow

import dagger.hilt.android.AndroidEntryPoint

import kotlin.properties.Delegates

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class NewResetService : Hilt_NewResetService() {

    val uiStateFlow = createStateFlow<ResetState>()
    val uiResultFlow = createStateFlow<ResetResultState>()

    override var binder: NewBaseService.BaseBinder = ResetBinder()

    /**
     * Every assignment is pushed to uiStateFlow, so the flow follows this property; it stays
     * SUSPEND until a connection.
     */
    private var uiState: ResetState by Delegates.observable(
        initialValue = ResetState.SUSPEND
    ) { property, oldValue, newValue ->
        uiStateFlow.tryEmit(newValue)
    }

    private var resultState: ResetResultState by Delegates.observable(
        initialValue = ResetResultState.DEFAULT
    ) { property, oldValue, newValue ->
        uiResultFlow.tryEmit(newValue)
    }

    private var resetJob: Job? = null

    override fun onConnected() {
        // A new connection also clears an earlier SUCCESS or ERROR back to DEFAULT.
        uiState = ResetState.IDLE
        resultState = ResetResultState.DEFAULT
    }

    override fun onDisconnected() {
        uiState = ResetState.SUSPEND
    }

    private fun handleReset() {
        // Drops Reset while a job is running; because the job ends with a 2000 ms delay, a repeat
        // press within 2 s of the result is dropped too.
        if (resetJob?.isActive == true) return
        resetJob = backScope.launch {
            uiState = ResetState.RUNNING
            val reset = factoryReset()
            uiState = ResetState.IDLE
            resultState = if (reset) ResetResultState.SUCCESS
            else ResetResultState.ERROR
            delay(2000)
        }
    }

    private suspend fun factoryReset(): Boolean {
        applyCommand("freset\r\n")
        // The block yields the second command's result; if 15 s pass first it yields null, which
        // becomes false.
        return withTimeoutOrNull(15000) {
            delay(7000) // Ждем 7 секунд
            if (!isActive) return@withTimeoutOrNull false // Проверка, что таймаут не сработал
            applyCommand("unlogall\r\n")
        } ?: false
    }

    private fun handleUIEvent(event: ResetUiEvent) {
        when (event) {
            ResetUiEvent.Reset -> handleReset()
        }
    }

    inner class ResetBinder : NewBaseService.BaseBinder() {
        fun handleUIEvents(event: ResetUiEvent) {
            handleUIEvent(event)
        }

        fun observeUiState(): Flow<ResetState> {
            return uiStateFlow
        }

        fun observeResetResultState(): Flow<ResetResultState> {
            return uiResultFlow
        }
    }
}
