/*
 * Checks a remote endpoint for a newer build, downloads the package through the system
 * DownloadManager and reports each step to observers. checkUpdate compares the fetched version
 * with the injected versionCode and emits UPDATE_AVAILABLE or NO_UPDATES on updateFlow.
 * downloadUpdate deletes any old file, emits UPDATE_STARTED, enqueues the download and starts a
 * polling coroutine. That coroutine sends percentages on progressFlow and ends with DOWNLOADED or
 * ERROR on updateFlow. Because the class is a singleton, both flows are shared by every caller.
 */
package com.dorreza.pigostatic.data.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.dorreza.pigostatic.data.api.AppUpdateApi
import com.dorreza.pigostatic.data.api.UpdateApi
import com.dorreza.pigostatic.data.di.VersionCode
import com.dorreza.pigostatic.data.models.ui.updates.UpdateEvent
import com.dorreza.pigostatic.data.models.ui.updates.UpdateItem
import com.dorreza.pigostatic.data.models.ui.updates.UpdateState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class UpdateRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val updateApi: UpdateApi,
    private val appUpdateApi: AppUpdateApi,
    @VersionCode private val versionCode: Int,
) {

    private val downloadManager by lazy { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

    /**
     * Polling coroutines run in this scope on the IO dispatcher, apart from the caller's
     * coroutine, so downloadUpdate returns as soon as the request is enqueued.
     */
    private val downloadJob = Job()
    private val downloadScope = CoroutineScope(Dispatchers.IO + downloadJob)

    /**
     * A replay of 2 lets a late subscriber still see the last two events, for example
     * UPDATE_STARTED followed by DOWNLOADED.
     */
    private val updateFlow = MutableSharedFlow<UpdateEvent>(
        replay = 2,
        extraBufferCapacity = 2
    )
    /**
     * A replay of 1 keeps the latest percentage available to observers that subscribe partway
     * through a download.
     */
    private val progressFlow = MutableSharedFlow<Int>(replay = 1)

    /**
     * Returns the body when the response succeeds, which may be null. A failed response throws
     * IOException, and that exception propagates out of checkUpdate.
     */
    private suspend fun getUpdates(): UpdateItem? = withContext(Dispatchers.IO) {
        val response = appUpdateApi.getUpdates()
        if (response.isSuccessful) response.body() else throw IOException()
    }

    suspend fun downloadUpdate(updateItem: UpdateItem) {
        // Clears the fixed update.apk path before the new download writes to that same file.
        deleteUpdateFile()
        updateFlow.emit(
            UpdateEvent(
            state = UpdateState.UPDATE_STARTED,
            updateItem = updateItem,
            uri = null
        )
        )

        val downloadUri = Uri.parse(updateItem.packageUrl)
        // Must match the path built in deleteUpdateFile, or the delete would miss the downloaded
        // package.
        val apkFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")

        val request = DownloadManager.Request(downloadUri).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setAllowedOverRoaming(true)
            setAllowedOverMetered(true)
            setTitle("update: ${updateItem.version}")
            setDestinationUri(Uri.fromFile(apkFile))
            setMimeType("application/vnd.android.package-archive")
        }
        val downloadId = downloadManager.enqueue(request)

        // Polls the download status until it succeeds, fails or the download disappears
        downloadScope.launch {
            var isDone = false
            progressFlow.tryEmit(0)
            // The loop ends when the download succeeds, fails, or the query stops returning a row
            // for downloadId.
            while (!isDone) {
                val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor.moveToFirst()) {
                    when(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            cursor.close()
                            // Observers receive a content uri for apkFile from FileProvider rather
                            // than a file uri.
                            val uri = FileProvider
                                .getUriForFile(context, "com.dorreza.test.fileprovider", apkFile)
                            updateFlow.emit(
                                UpdateEvent(
                                    state = UpdateState.DOWNLOADED,
                                    updateItem = updateItem,
                                    uri = uri
                                )
                            )
                            progressFlow.tryEmit(100)
                            isDone = true
                        }
                        DownloadManager.STATUS_FAILED -> {
                            cursor.close()
                            updateFlow.emit(
                                UpdateEvent(
                                    state = UpdateState.ERROR,
                                    updateItem = updateItem
                                )
                            )
                            isDone = true
                        }
                        DownloadManager.STATUS_RUNNING -> {
                            val downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // The total size is -1 until DownloadManager knows it, so progress is
                            // only sent once the total is positive. For example, 2,500,000 of
                            // 10,000,000 bytes gives 25.
                            if (totalBytes > 0) {
                                val progress = (downloadedBytes * 100 / totalBytes).absoluteValue.toInt()
                                progressFlow.tryEmit(progress)
                            }
                            cursor.close()
                        }
                        else -> cursor.close()
                    }
                } else {
                    // No row means the download id is no longer known, so polling stops without
                    // emitting a final event.
                    cursor.close()
                    isDone = true
                }
            }
        }
    }

    suspend fun deleteUpdateFile() {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        file.delete()
    }

    suspend fun checkUpdate() {
        val updateResponse = getUpdates()
        // A null body counts as version 0. For example, a server version of 42 against an
        // installed 41 gives UPDATE_AVAILABLE, while a null body gives NO_UPDATES unless
        // versionCode is negative.
        val updateVersion = updateResponse?.version ?: 0

        if (updateVersion > versionCode) {
            updateFlow.emit(
                UpdateEvent(
                    state = UpdateState.UPDATE_AVAILABLE,
                    updateItem = updateResponse
                ),
            )
        } else {
            updateFlow.emit(
                UpdateEvent(
                    state = UpdateState.NO_UPDATES,
                    updateItem = null,
                    uri = null
                ),
            )
        }

    }

    /**
     * Returns the mutable flows themselves, so callers can collect from them and can also emit
     * into them.
     */
    fun observeUpdates() = updateFlow
    fun observeProgress() = progressFlow
}
