/*
 * Fetches the firmware list from the update API, caches it through the DAO, and keeps downloaded
 * firmware files under the app's external Downloads "fw" folder. updateFwData is the main entry
 * point. On a successful response it compares the server id with the stored json id. A changed id
 * wipes the files and cache, stores the new items and id, and queues a download for each item; a
 * matching id only replaces the cached items. Download events reach callers through the
 * downloader's shared flow, and successFlow signals when an update pass has finished.
 */
package com.dorreza.pigostatic.data.repository

import android.content.Context
import android.os.Environment
import com.dorreza.pigostatic.data.api.UpdateApi
import com.dorreza.pigostatic.data.dao.UpdateFwDao
import com.dorreza.pigostatic.data.downloader.DownloaderConfig
import com.dorreza.pigostatic.data.downloader.DownloaderEvent
import com.dorreza.pigostatic.data.downloader.FileDownloader
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwResponse
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateIdEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class UpdateFwRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val updateApi: UpdateApi,
    private val fileDownloader: FileDownloader,
    private val fwDao: UpdateFwDao
) {

    /**
     * The downloader's own flow is exposed as is, so collectors see events from every download
     * that downloader runs, not just the ones started here.
     */
    private val updateFwFlow = this.fileDownloader.updateFlow
    val updateFirmwareFlow: MutableSharedFlow<DownloaderEvent>
        get() = this.updateFwFlow

    private var responseGlobal: UpdateFwResponse? = null
    /**
     * With replay = 1, a collector that subscribes after updateFwData has finished still receives
     * the last signal; each return path of updateFwData emits true.
     */
    private val successFlow = MutableSharedFlow<Boolean>(replay = 1)
    val successFirmwareFlow: MutableSharedFlow<Boolean>
        get() = this.successFlow

    suspend fun getFwData() = withContext(Dispatchers.IO) {
        updateApi.getFWUpdates().body()
    }

    suspend fun updateFwData() = withContext(Dispatchers.IO) {
        // A failed request falls back to the cached firmware list
        val resultFirmware = try {
            updateApi.getFWUpdates()
        } catch (e: Exception) {
            null
        }
        if (resultFirmware != null && resultFirmware.isSuccessful) {
            responseGlobal = resultFirmware.body()
            val responseId = fwDao.getJsonId()?.jsonId
            val responseItems = resultFirmware.body()?.data
            if (responseId == null) refreshAllFirmwares(responseGlobal)
            val firmwareList: List<UpdateFwItem>? = when {
                // For example, stored id 5 and server id 6 take this branch, which clears the
                // files and cache and redownloads everything.
                responseGlobal?.id != responseId -> {
                    refreshAllFirmwares(responseGlobal)
                    successFlow.tryEmit(true)
                    responseItems
                }
                else -> {
                    // A matching id with a non-empty list replaces only the cached rows and leaves
                    // the files and downloads untouched; an empty list leaves the cache as it was.
                    if ((responseItems?.size ?: 0) > 0) {
                        fwDao.deleteAllItems()
                        responseItems?.let { fwDao.addItems(it) }
                        successFlow.tryEmit(true)
                        responseItems
                    } else {
                        successFlow.tryEmit(true)
                        responseItems
                    }
                }
            }
            return@withContext firmwareList
        } else {
            // A thrown request or a non-2xx response still signals completion and returns whatever
            // is cached.
            successFlow.tryEmit(true)
            return@withContext fwDao.getAllItems()
        }
    }

    suspend fun getResponseId() = withContext(Dispatchers.IO) {
        fwDao.getJsonId()?.jsonId
    }

    suspend fun refreshAllFirmwares(response: UpdateFwResponse?): List<UpdateFwItem>? {
        // Files and rows are removed before the null checks, so a null response or null data
        // leaves both the folder and the cache empty and returns null.
        deleteAllFiles()
        fwDao.deleteAllItems()
        if (response == null) return null
        val responseItems = response.data ?: return null
        fwDao.addItems(responseItems)
        // A missing server id is stored as 0, so a later response that also lacks an id counts as
        // unchanged.
        fwDao.insertJsonId(UpdateIdEntity(0, response.id ?: 0))
        responseItems.forEach { item ->
            downloadFile(item)
        }
        return responseItems
    }

    suspend fun getCachedData() = withContext(Dispatchers.IO) {
        fwDao.getAllItems()
    }

    suspend fun downloadFile(updateItem: UpdateFwItem) {
        val downloaderConfig =
            DownloaderConfig(
                updateItem.name.orEmpty(),
                updateItem.fileLink.orEmpty(),
                "",
                true,
                "fw",
                "Download Firmware"
            )
        fileDownloader.downloadUpdate(downloaderConfig)
    }

    private fun deleteAllFiles() {
        // listFiles returns null when the folder does not exist, so nothing is deleted; only
        // direct children are removed, and File.delete fails on non-empty subfolders.
        getDirectory("fw").listFiles()?.forEach {
            it.delete()
        }
    }

    private fun getDirectory(directory: String) = File(
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
        "/${directory}/"
    )

}
