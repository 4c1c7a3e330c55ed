/*
 * Exposes the repository's prefix list and currently selected prefix to the screen, and records
 * the user's choice. setPrefix calls selectPrefix on the IO dispatcher and only then emits true on
 * success, so observers of success react after the repository has been updated.
 */
package com.dorreza.pigostatic.ui.points_record.add_prefix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity
import com.dorreza.pigostatic.data.repository.PointsRecordRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddPrefixVM @Inject constructor(
    private val pointsRecordRepository: PointsRecordRepository
) : ViewModel() {

    val prefixes: Flow<List<PrefixEntity>> = pointsRecordRepository.prefixesFlow
    val currentPrefix: MutableSharedFlow<PrefixEntity?> = pointsRecordRepository.selectedPrefixFlow
    val success: MutableSharedFlow<Boolean> = createEventFlow<Boolean>()

    fun setPrefix(prefix: String): Job = viewModelScope.launch(Dispatchers.IO) {
        pointsRecordRepository.selectPrefix(prefix)
        // tryEmit does not suspend; if the flow cannot take the value right away it returns false
        // and the event is dropped.
        success.tryEmit(true)
    }
}
