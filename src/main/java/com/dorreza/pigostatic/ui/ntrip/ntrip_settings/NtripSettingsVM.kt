/*
 * Backs an NTRIP settings screen by publishing a fixed list of caster hosts and the stored host
 * once at creation, and saving a chosen host to storage.
 */
package com.dorreza.pigostatic.ui.ntrip.ntrip_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.service.storage.NtripStorage
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NtripSettingsVM @Inject constructor(
    private val ntripStorage: NtripStorage
) : ViewModel() {

    val currentHost: MutableSharedFlow<String> = createStateFlow<String>()

    val hosts: MutableSharedFlow<List<String>> = createStateFlow<List<String>>()

    init {
        viewModelScope.launch {
            hosts.tryEmit(mutableListOf("caster.example", "t1.caster.example"))
            // A null stored host is published as an empty string.
            currentHost.tryEmit(ntripStorage.host ?: "")
        }
    }

    fun setHost(host : String){
        // Only storage is updated, and currentHost is not re-emitted, so it keeps the value read
        // at init.
        ntripStorage.host = host
    }

}
