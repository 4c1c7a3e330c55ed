/*
 * Looks up, on the IO dispatcher, the caster with the given id and then the mount points for that
 * same id, printing the stack trace of any exception thrown by either lookup.
 */
package com.dorreza.pigostatic.ui.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.data.repository.MountPointsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeviceVM @Inject constructor(
    private val casterRepository: CasterRepository,
    private val mountPointsRepository: MountPointsRepository
) : ViewModel() {

    fun setCasterId(casterId: Long): Job {
        return viewModelScope.launch(Dispatchers.IO){
            try {
                // Each elvis return leaves only this coroutine, so a null caster skips the mount
                // point lookup entirely.
                val caster = casterRepository.getCasterById(casterId)?:return@launch
                val mountpoint = mountPointsRepository.getMountPoints(casterId)?:return@launch

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


}
