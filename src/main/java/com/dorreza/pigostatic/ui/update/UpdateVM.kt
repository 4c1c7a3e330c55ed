/*
 * Holds the firmware update screen's state: it loads firmware items from UpdateFwRepository,
 * matches each one to a file in the app's external Downloads/fw folder, and publishes lists, a
 * diff, loading and no-update flags as LiveData. getFwItemsNew is the entry point. It falls back
 * to getFwItems when nothing is cached; otherwise it stores the fetched response and publishes
 * what is new. initDownload relies on that stored response. Every item-loading path shares one
 * matching step that marks items DOWNLOADED or IDLE.
 */
package com.dorreza.pigostatic.ui.update

import android.app.Application
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.downloader.DownloaderEvent
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItemState
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwResponse
import com.dorreza.pigostatic.data.models.files.FileItem
import com.dorreza.pigostatic.data.repository.UpdateFwRepository
import com.dorreza.pigostatic.ui.common.subtractBy
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdateVM @Inject constructor(
    private val application: Application,
    private val updateFwRepository: UpdateFwRepository
) : ViewModel() {

    /**
     * Set by getFwItemsNew and read by initDownload. While it is null, initDownload does nothing
     * except clear loading.
     */
    var response: UpdateFwResponse? = null

    val updateFwEvents: LiveData<DownloaderEvent> = updateFwRepository.updateFirmwareFlow.asLiveData()

    private val _updateItems = MutableLiveData<List<UpdateFwItem>>()
    val updateItems: LiveData<List<UpdateFwItem>> get() = _updateItems

    private val _diff = MutableLiveData<List<UpdateFwItem>>()
    val diff: LiveData<List<UpdateFwItem>> get() = _diff

    private val _noUpdates = MutableLiveData<Boolean>()
    val noUpdates: LiveData<Boolean> get() = _noUpdates

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    init {
        // Loading is shown until the repository reports a successful firmware operation
        viewModelScope.launch {
            // Each emission inverts the success flag, so true hides loading and false shows it.
            // This is the only place that clears the loading flag set by getFwItems.
            updateFwRepository.successFirmwareFlow.collectLatest {
                _loading.value = !it
            }
        }
    }

    fun initAction(updateFwItem: UpdateFwItem) = viewModelScope.launch {
        if (updateFwItem.fileData != null) {
            // Deletes at most one file: the first one, in name order, whose name contains the
            // item's name. A null item name ends the coroutine here, so nothing is deleted or
            // refreshed.
            getDirectory("fw").listFiles()?.sortedBy { it.name }?.firstOrNull { it.name.contains(updateFwItem.name ?: return@launch) }
                ?.delete()
            // Re-matches all items so the deleted file's item falls back to IDLE.
            updateItems()
        } else {
            // Items without a local file are handed to the repository to download.
            updateFwRepository.downloadFile(updateFwItem)
        }
    }

    fun getFwCachedItems() = viewModelScope.launch {
        try {
            val items = updateFwRepository.getCachedData()
            if (!items.isNullOrEmpty()) {
                val files = getFiles()
                items.forEach {
                    it.state = UpdateFwItemState.IDLE
                    // The first name-sorted file whose name contains the item's name wins. For
                    // example, item "fw1" would match "fw1.bin" and also "fw10.bin". An item with
                    // a null name or no match is left IDLE without fileData.
                    val findFile = files.firstOrNull { f -> f.name?.contains(it.name ?: return@forEach) == true }
                        ?: return@forEach
                    it.fileData = findFile
                    it.state = UpdateFwItemState.DOWNLOADED
                }
            }
            // Published even when null or empty, so observers can show an empty list.
            _updateItems.value = items
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFwItemsNew() = viewModelScope.launch {
        try {
            _loading.value = true
            val cachedData = updateFwRepository.getCachedData()
            if (cachedData.isNullOrEmpty()) {
                // With nothing cached there is nothing to compare against, so the full list is
                // fetched instead.
                return@launch getFwItems()
            }
            val newData = updateFwRepository.getFwData()
            response = newData
            val cached = updateFwRepository.getResponseId()
            // An unchanged response id means no updates. The response is still kept for
            // initDownload.
            if (cached == newData?.id) {
                _noUpdates.value = true
            } else {
                val diff = newData?.data?.subtractBy(
                    cachedData,
                    { it.description },
                    { it.fileLink },
                    { it.name }
                )
                // A null or empty diff leaves _diff untouched, so observers receive no emission.
                if (!diff.isNullOrEmpty()) {
                    _diff.value = diff
                }
            }
            _loading.value = false
        } catch (e: Exception) {
            e.printStackTrace()
            _loading.value = false
        }
    }

    fun initDownload() = viewModelScope.launch {
        _loading.value = true
        try {
            // The early exit clears loading itself because it skips the reset at the end.
            val response = this@UpdateVM.response ?: return@launch run {_loading.value = false }
            val items = updateFwRepository.refreshAllFirmwares(response)
            if (!items.isNullOrEmpty()) {
                val files = getFiles()
                items.forEach {
                    it.state = UpdateFwItemState.IDLE
                    val findFile = files.firstOrNull { f -> f.name?.contains(it.name ?: return@forEach) == true }
                        ?: return@forEach
                    it.fileData = findFile
                    it.state = UpdateFwItemState.DOWNLOADED
                }
                _updateItems.value = items
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached after both success and a caught failure.
        _loading.value = false
    }

    suspend fun getFwItems() {
        _loading.value = true
        val items = updateFwRepository.updateFwData()
        // Returns without publishing, leaving the previous list and the loading flag in place.
        if (items.isNullOrEmpty()) return
        val files = getFiles()
        items.forEach {
            it.state = UpdateFwItemState.IDLE
            val findFile = files.firstOrNull { f -> f.name?.contains(it.name ?: return@forEach) == true }
                ?: return@forEach
            it.fileData = findFile
            it.state = UpdateFwItemState.DOWNLOADED
        }
        _updateItems.value = items
    }

    fun updateItems() = viewModelScope.launch {
        val items = _updateItems.value
        val files = getFiles()
        items?.forEach {
            it.state = UpdateFwItemState.IDLE
            // Clearing fileData first lets items whose file was removed drop back to having no
            // file.
            it.fileData = null
            val findFile = files.firstOrNull { f -> f.name?.contains(it.name ?: return@forEach) == true }
                ?: return@forEach
            it.fileData = findFile
            it.state = UpdateFwItemState.DOWNLOADED
        }
        _updateItems.value = items
    }

    /**
     * Builds FileItem entries with content URIs from FileProvider. Sorting by name makes the
     * first-match rule used by callers deterministic.
     */
    suspend fun getFiles(): List<FileItem> {
        val temp = mutableListOf<FileItem>()
        getDirectory("fw").listFiles()?.forEach {
            temp.add(
                FileItem(
                    it.name,
                    it.length(),
                    FileProvider.getUriForFile(
                        application.applicationContext, "com.dorreza.test.fileprovider", it
                    )
                )
            )
        }
        return temp.sortedBy { it.name }
    }

    /**
     * Resolves the directory under the app-specific external Downloads folder.
     */
    private fun getDirectory(directory: String): File {
        return File(
            application.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "/$directory/"
        )
    }
}
