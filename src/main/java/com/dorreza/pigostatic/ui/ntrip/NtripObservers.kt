package com.dorreza.pigostatic.ui.ntrip

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.service.ntrip.ntrip.NtripMode
import com.dorreza.pigostatic.data.models.service.rtcm.RtcmMode
import com.dorreza.pigostatic.service.device.models.device.PiGoDevice
import com.dorreza.pigostatic.service.device.transport.AbstractDeviceManager
import com.dorreza.pigostatic.service.events.NtripUIEvent
import com.dorreza.pigostatic.service.ntrip.NtripConnectionState
import com.dorreza.pigostatic.service.services.NewNtripService
import com.dorreza.pigostatic.service.states.NtripUIState
import java.util.Locale

// The observers and listeners that NtripFragment attaches once its service is bound.

/** NTRIP can be started only while the receiver is connected. */
internal fun deviceConnectionObserver(fragment: NtripFragment) = Observer<PiGoDevice> { device ->
    fragment.binding.btnNtripStart.isEnabled =
        device.connection == AbstractDeviceManager.ConnectionState.CONNECTED
}

internal fun hostMountpointObserver(fragment: NtripFragment) =
    Observer<NewNtripService.HostMountpointItem> { item ->
        fragment.binding.tvNtripHost.text = item.host ?: ""
        fragment.binding.tvNtripMountpoint.text = item.mountPoint ?: ""
    }

/** The start button follows the caster connection; PENDING shows it as busy. */
internal fun modeStateObserver(fragment: NtripFragment) = Observer<NtripUIState.NtripModeState> { state ->
    with(fragment.binding) {
        btnNtripStart.text = when (state.ntripMode) {
            NtripMode.RUNNING -> "STOP NTRIP"
            NtripMode.PENDING -> "CONNECTING..."
            NtripMode.IDLE -> "START NTRIP"
        }
        btnNtripStart.isSelected = state.ntripMode == NtripMode.PENDING
        btnNtripFileStart.isSelected = state.staticMode == NtripMode.PENDING
    }
}

internal fun ntripSentKbObserver(fragment: NtripFragment) = Observer<Long> { bytes ->
    fragment.binding.tvNtripSent.text = String.format(Locale.US, "%.2f KB", bytes / 1024.0)
}

internal fun ntripErrorObserver(fragment: NtripFragment) = Observer<String> { error ->
    fragment.initNtripErrorEvent(NtripUIState.DataErrorState(error))
}

internal fun rtcmModeObserver(fragment: NtripFragment) = Observer<RtcmMode> { mode ->
    fragment.binding.cbNtripRtcm3.isChecked = mode == RtcmMode.RTCM_30
    fragment.binding.cbNtripRtcm32.isChecked = mode == RtcmMode.RTCM_32
}

/** Hands each state to the fragment's handler for its kind; other kinds have their own flows. */
internal fun uiStateObserver(fragment: NtripFragment) = Observer<NtripUIState> { state ->
    when (state) {
        is NtripUIState.NtripConnectState -> fragment.initNtripStatusEvent(state)
        is NtripUIState.DataErrorState -> fragment.initNtripErrorEvent(state)
        is NtripUIState.NtripFixState -> fragment.initNtripFixState(state)
        else -> {}
    }
}

/** Shows the stored caster settings; a field already showing the value is left alone. */
internal fun connectionDataObserver(fragment: NtripFragment) = Observer<NtripUIState.CasterState?> { state ->
    val host = state?.host ?: return@Observer
    with(fragment.binding) {
        if (etNtripHost.text.toString() != host) etNtripHost.setText(host)
        val port = state.port?.toString() ?: ""
        if (etNtripPort.text.toString() != port) etNtripPort.setText(port)
    }
}

internal fun fixStateObserver(fragment: NtripFragment) = Observer<NtripUIState.NtripFixState> { state ->
    fragment.initNtripFixState(state)
}

internal fun connectionStateObserver(fragment: NtripFragment) = Observer<NtripConnectionState> { state ->
    fragment.binding.ivMockNtripConnection.setImageResource(
        when (state) {
            NtripConnectionState.CONNECTED -> R.drawable.ic_device_connected
            NtripConnectionState.ERROR -> R.drawable.ic_device_error
            NtripConnectionState.DISCONNECTED -> R.drawable.ic_device_disconnected
        }
    )
}

/** The host typed in the field goes to the service when the keyboard's Done is pressed. */
internal fun hostDoneListener(): (View) -> Unit = { view ->
    view.findFragment<NtripFragment>().serviceBinder
        ?.handleUIEvents(NtripUIEvent.ConnectionHostEvent((view as EditText).text.toString()))
    view.clearFocus()
}

/** Each edit of the port goes to the service. */
internal fun portTextWatcher(fragment: NtripFragment) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.serviceBinder?.handleUIEvents(NtripUIEvent.ConnectionPortEvent(s?.toString()))
    }
}

/** The port was already sent while typing; Done only leaves the field. */
internal fun portDoneListener(): (View) -> Unit = { view ->
    view.clearFocus()
}
