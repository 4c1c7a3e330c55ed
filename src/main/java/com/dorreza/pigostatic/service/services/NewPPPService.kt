/*
 * Bound service that reads and writes a receiver's PPP settings through text commands and
 * publishes the results to the UI through flows. On connection it sends unlogall, reads the
 * configuration text, parses the PPP block into key/value pairs, fills the single shared config
 * object and emits it on configFlow, then moves to Ready. UI events arrive through the binder,
 * change fields of that same object in place, and republish it as BaseConfig. Saving sends a
 * command sequence in backScope, reports Success or Error, and then returns to Ready.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.service.ppp.PPPConfig
import com.dorreza.pigostatic.service.base.NewBaseService
import com.dorreza.pigostatic.service.events.PPPUIEvent
import com.dorreza.pigostatic.service.states.PPPUIState
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

@AndroidEntryPoint
class NewPPPService : Hilt_NewPPPService() {

    /**
     * Gives bound clients the event entry point and both flows.
     */
    inner class PPPBinder: NewBaseService.BaseBinder() {
        fun handleUIEvents(event: PPPUIEvent) = handleUIEvent(event)
        fun observeUIStates(): Flow<PPPUIState> = statesFlow

        fun observeConfig(): MutableSharedFlow<PPPConfig> = configFlow
    }

    override var binder: NewBaseService.BaseBinder = PPPBinder()
    val statesFlow = createStateFlow<PPPUIState>()
    val configFlow = createStateFlow<PPPConfig>()

    private var saveJob: Job? = null


    /**
     * Every assignment, even of an equal value, triggers tryEmit on statesFlow. It starts as
     * Await, so saves are refused until the first config read reaches Ready.
     */
    internal var uiState: PPPUIState by Delegates.observable(PPPUIState.Await) { _, _, _ ->
        statesFlow.tryEmit(uiState)
    }
        private set

    /**
     * Event handlers change this instance in place; only a Config event swaps it for another
     * object.
     */
    private var currentPPPConfig = PPPConfig(
        isInited = false,
        isPPPRtkEnabled = false,
        isPPPOn = false,
        isPPPSourceHas = false,
        isPPPSourceB2b = false
    )


    override fun onConnected() {
        handleGetConfigEvent()
    }

    override fun onDisconnected() {}

    private fun handleGetConfigEvent() = backScope.launch {
        applyCommand("unlogall\r\n")
        currentPPPConfig.isInited = true

        // A null read becomes an empty string, which yields an empty map. PPP then reads as off
        // and the source as ERROR, so both source flags become false.
        handlePPPConfig(readConfig() ?: "")
            .let {
                val isOn = it["PPP"] == "ON"
                val pppSource = it["PPP Source"]
                val pppRtkEnabled = it["PPP RTK + PPP"] == "ON"
                val pppCheck = checkPPPSource(pppSource)

                currentPPPConfig.isPPPOn = isOn
                // For example, "B2B HAS" maps to BOTH, which sets both HAS and B2B to true.
                currentPPPConfig.isPPPSourceHas = pppCheck == PPPSource.HAS || pppCheck == PPPSource.BOTH
                currentPPPConfig.isPPPSourceB2b = pppCheck == PPPSource.B2B || pppCheck == PPPSource.BOTH
                currentPPPConfig.isPPPRtkEnabled = pppRtkEnabled

                configFlow.tryEmit(currentPPPConfig)
            }

        delay(150L)
        uiState = PPPUIState.Ready
    }


    /**
     * Matching is exact, so "HAS B2B" or a lowercase value falls through to ERROR.
     */
    fun checkPPPSource(sourceLine: String?): PPPSource {
        return when (sourceLine) {
            "HAS" -> PPPSource.HAS
            "B2B" -> PPPSource.B2B
            "B2B HAS" -> PPPSource.BOTH
            else -> PPPSource.ERROR
        }
    }

    private fun save() {
        saveJob = backScope.launch {
            uiState = PPPUIState.Await
            val result: Boolean?

            applyCommand("unlogall\r\n")
            applyCommand("interfacemode compass compass on\r\n")

            // Only a result of exactly true counts as success; null and false both lead to the
            // error path.
            result = if (!currentPPPConfig.isPPPOn) {
                applyCommand("set ppp off\r\n")
            } else {
                applyCommand("set ppp on\r\n")
            }


            // If neither source flag is set, no pppsource command is sent, and the receiver keeps
            // its previous source.
            if (result == true) {
                if (currentPPPConfig.isPPPSourceB2b && !currentPPPConfig.isPPPSourceHas) {
                    applyCommand("set pppsource b2b\r\n")
                } else if (!currentPPPConfig.isPPPSourceB2b && currentPPPConfig.isPPPSourceHas) {
                    applyCommand("set pppsource has\r\n")
                } else if (currentPPPConfig.isPPPSourceB2b && currentPPPConfig.isPPPSourceHas) {
                    applyCommand("set pppsource BHS\r\n")
                }

                // The value is 4 when RTK is enabled and 0 when it is off.
                applyCommand("set ppptortktime ${if (currentPPPConfig.isPPPRtkEnabled) 4 else 0}\r\n")
            }


            // This is sent even when setting PPP failed, so it stores the PPP off/on state that
            // was attempted.
            applyCommand("saveconfig\r\n")

            uiState = if (result == true) {
                PPPUIState.Success
            } else {
                // Set PPP status to off in case of applying PPP config is impossible
                currentPPPConfig.isPPPOn = false
                // Shows the UI the config with PPP switched off before the if expression assigns
                // Error.
                uiState = PPPUIState.BaseConfig(currentPPPConfig)

                PPPUIState.Error("Can't apply PPP settings. Check your firmware and try again")
            }

            delay(100L)
            uiState = PPPUIState.Ready
        }
    }


    /**
     * Takes the text between the PPP header and the next "---". For example, "PPP Source: B2B HAS"
     * gives the key "PPP Source" and the value "B2B HAS". Lines without a colon are dropped, and a
     * repeated key keeps its last value.
     */
    private fun handlePPPConfig(config: String): Map<String, String> {
        return config
            .substringAfter("------------------PPP configuration------------------")
            .substringBefore("---")
            .trim()
            .lines()
            .filter { it.contains(":") }
            .associate {
                // limit = 2 keeps any further colons inside the value.
                val (key, value) = it.split(":", limit = 2)
                key.trim() to value.trim()
            }
    }


    private fun handleUIEvent(event: PPPUIEvent) {
        when (event) {
            is PPPUIEvent.GetConfig -> handleGetConfigEvent()
            is PPPUIEvent.Config -> handleConfigEvent(event)
            is PPPUIEvent.SaveConfig -> handleSaveEvent()
            is PPPUIEvent.UpdatePPPStatus -> handlePPPStatusEvent(event)
            is PPPUIEvent.UpdatePPPSourceHas -> handlePPPSourceHasEvent()
            is PPPUIEvent.UpdatePPPSourceB2B -> handlePPPSourceB2B()
            is PPPUIEvent.UpdatePPPRTK -> handlePPPRTKEvent()
        }
    }

    private fun handlePPPSourceHasEvent() {
        currentPPPConfig.isPPPSourceHas = !currentPPPConfig.isPPPSourceHas
        uiState = PPPUIState.BaseConfig(currentPPPConfig)
    }

    private fun handlePPPSourceB2B() {
        currentPPPConfig.isPPPSourceB2b = !currentPPPConfig.isPPPSourceB2b
        uiState = PPPUIState.BaseConfig(currentPPPConfig)
    }

    private fun handlePPPStatusEvent(event: PPPUIEvent.UpdatePPPStatus) {
        currentPPPConfig.isPPPOn = event.isOn
        uiState = PPPUIState.BaseConfig(currentPPPConfig)
    }

    private fun handlePPPRTKEvent() {
        currentPPPConfig.isPPPRtkEnabled = !currentPPPConfig.isPPPRtkEnabled
        uiState = PPPUIState.BaseConfig(currentPPPConfig)
    }

    private fun handleConfigEvent(event: PPPUIEvent.Config) {
        // Later toggles act on this new object.
        currentPPPConfig = event.config
    }

    private fun handleSaveEvent() {
        // Prevents a second save while one is in progress or before the first read completes.
        if (uiState !is PPPUIState.Await) {
            save()
        }
    }


    /**
     * ERROR covers any source string that is not matched exactly.
     */
    enum class PPPSource {
        B2B, HAS, BOTH, ERROR
    }

}
