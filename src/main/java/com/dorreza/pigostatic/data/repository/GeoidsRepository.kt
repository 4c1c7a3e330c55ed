/*
 * Keeps a local table of geoid model entries in line with a remote list and tracks the downloaded
 * file for each entry. updateGeoids fetches the list on the IO dispatcher, replaces every stored
 * row and carries over the saved file path of any entry whose link matches an earlier downloaded
 * one. downloadFile passes the entry to the shared file downloader and saves the returned path on
 * the row. deleteFile removes the file and clears that path only when the delete succeeds.
 * Download progress and state come straight from the downloader's own flows.
 */
package com.dorreza.pigostatic.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import com.dorreza.pigostatic.data.api.UpdateApi
import com.dorreza.pigostatic.data.dao.GeoidsDao
import com.dorreza.pigostatic.data.di.SettingsSharedPreferences
import com.dorreza.pigostatic.data.downloader.DownloaderConfig
import com.dorreza.pigostatic.data.downloader.FileDownloader
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import com.dorreza.pigostatic.ui.common.createEventFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeoidsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val updateApi: UpdateApi,
    private val geoidsDao: GeoidsDao,
    private val fileDownloader: FileDownloader,
    @SettingsSharedPreferences
    private val sharedPreferences: SharedPreferences,
) {

    private val successFlow = createEventFlow<Boolean>()
    val progressFlow = fileDownloader.progressFlow
    val downloaderFlow = fileDownloader.updateFlow

    suspend fun getGeoids(): List<GeoidEntity>? {
        return withContext(Dispatchers.IO) {
            geoidsDao.getAllItems()
        }
    }

    suspend fun updateGeoids() {
        withContext(Dispatchers.IO) {
            // Any exception from the request is printed and turned into null, so a network failure
            // or an unsuccessful response leaves the stored rows as they were.
            val response = try {
                updateApi.getGeoids()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (response != null && response.isSuccessful) {
                val geoidsResponse = response.body()
                // Entries that already have a downloaded file keep it after the refresh
                val itemsWithLinks = geoidsDao.getAllItems()?.filter { !it.fileName.isNullOrEmpty() }
                // When the body or its list is null, nothing is deleted or added and no success
                // event is sent.
                geoidsResponse?.geoids?.let { geoidsNew ->
                    geoidsDao.deleteAllItems()
                    geoidsDao.addItems(
                        geoidsNew.map {
                            // Null fields become empty strings. The path comes from the first old
                            // row with an equal link, so a changed link loses its path and two new
                            // entries with the same link share one.
                            GeoidEntity(
                                name = it.name.orEmpty(),
                                fileLink = it.fileLink.orEmpty(),
                                description = it.description.orEmpty(),
                                fileName = itemsWithLinks?.firstOrNull { item -> item.fileLink == it.fileLink }?.fileName
                            )
                        }
                    )
                    successFlow.tryEmit(true)
                }
            }
        }
    }

    private fun getDirectory(directory: String): File {
        return File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/${directory}/")
    }

    suspend fun deleteFile(geoidEntity: GeoidEntity) {
        // A null fileName or a failed delete gives false, so the row keeps its path whenever the
        // file was not removed.
        val deleted = geoidEntity.fileName?.let { File(it).delete() } == true
        if (deleted) {
            geoidsDao.updateItem(geoidEntity.copy(fileName = null))
        }
    }

    suspend fun downloadFile(geoidEntity: GeoidEntity) {
        val fileDownloaderConfig = DownloaderConfig(
            fileName = geoidEntity.name,
            fileUrl = geoidEntity.fileLink,
            mimeType = "",
            silentUpdate = true,
            childDir = "geoids",
            notificationText = "Download Geoid model"
        )
        // The returned path is stored as fileName, which deleteFile later removes and updateGeoids
        // carries over.
        val path = fileDownloader.downloadUpdate(fileDownloaderConfig)
        geoidsDao.updateItem(geoidEntity.copy(fileName = path))
    }
}
