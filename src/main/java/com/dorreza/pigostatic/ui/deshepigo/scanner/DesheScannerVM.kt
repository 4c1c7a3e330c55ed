/*
 * Runs a scanner session for the screen: the repository's startScan writes results into scanFlow
 * and loading state into loadingFlow. startScan launches the scan on the IO dispatcher and keeps
 * its Job in job, and stop sets loading to false and cancels that Job.
 */
package com.dorreza.pigostatic.ui.deshepigo.scanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.network.ScannerResult
import com.dorreza.pigostatic.data.network.ScannerRepository
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DesheScannerVM @Inject constructor(
    val scannerRepository: ScannerRepository
) : ViewModel() {

    val loadingFlow: MutableSharedFlow<Boolean> = createStateFlow<Boolean>()
    val scanFlow: MutableSharedFlow<ScannerResult> = createStateFlow<ScannerResult>()

    var job:Job? =null

    /**
     * The returned Job is the outer launch, while the scan itself is launched directly on
     * viewModelScope, so cancelling the returned Job leaves the scan running. Each call overwrites
     * job, so stop cancels only the latest scan.
     */
    fun startScan():Job{
        return viewModelScope.launch {
            job = viewModelScope.launch(Dispatchers.IO) {
                scannerRepository.startScan(scanFlow,loadingFlow)
            }
        }
    }
    fun stop(){
        loadingFlow.tryEmit(false)
        job?.cancel()
        job?.cancelChildren()
    }

}
