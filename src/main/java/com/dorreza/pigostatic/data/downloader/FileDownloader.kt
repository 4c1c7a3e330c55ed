/*
 * Downloads one file through the system DownloadManager into the app's external Downloads
 * directory and reports the outcome on two flows. downloadUpdate builds the source and destination
 * paths from the config and enqueues a request. It then launches a watcher on the shared IO scope
 * that repeatedly queries the download's row, pushing percentages to progressFlow and a final
 * DOWNLOADED or ERROR event to updateFlow. With a childDir, the file lands under a temporary name
 * and is copied to its final name on success. The caller stays suspended until the watcher ends
 * and then receives the final path.
 */
package com.dorreza.pigostatic.data.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.dorreza.pigostatic.ui.common.createEventFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.io.copyTo
import kotlin.math.abs
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class FileDownloader @Inject constructor(
    @ApplicationContext
    private val context: Context,
) {
    /**
     * Looked up on first use, so constructing the class does not touch the system service.
     */
    private val downloadManager by lazy { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    private val downloadJob = Job()
    /**
     * Watchers run in this scope rather than in the caller's scope, and the shared Job is the
     * parent of every watcher.
     */
    private val downloadScope = CoroutineScope(Dispatchers.IO + downloadJob)
    /**
     * A replay of one lets a subscriber that arrives after completion still see the last event.
     */
    val updateFlow = MutableSharedFlow<DownloaderEvent>(1)
    val progressFlow = createEventFlow<Int>()

    suspend fun downloadUpdate(downloaderConfig: DownloaderConfig): String {
        val downloadUri = Uri.parse(downloaderConfig.fileUrl)

        // With a childDir, the download goes to a temporary name such as report_temp417. Without
        // one, both paths are built from the URL text, so they are equal and no copy happens
        // later.
        var fileDir = if(downloaderConfig.childDir == null) {
            downloaderConfig.fileUrl
        } else {
            "${downloaderConfig.childDir}/${downloaderConfig.fileName}_temp${Random.nextInt(100..999)}"
        }

        val finalDir = if(downloaderConfig.childDir == null) {
            downloaderConfig.fileUrl
        } else {
            "${downloaderConfig.childDir}/${downloaderConfig.fileName}"
        }
        val fileUri = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileDir)
        val finalFileUri = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), finalDir)
        val request = DownloadManager.Request(downloadUri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverRoaming(true)
            .setAllowedOverMetered(true)
            .setDestinationUri(Uri.fromFile(fileUri))
        request.setMimeType(downloaderConfig.mimeType)
        // Overrides the completion-notification setting above, so a silent update shows nothing.
        if (downloaderConfig.silentUpdate) request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        if (downloaderConfig.notificationText != null) request.setTitle(downloaderConfig.notificationText)

        val downloadId = downloadManager.enqueue(request)

        val downloadWatcher = downloadScope.launch(Dispatchers.IO) {
            var isDownloaded = false
            progressFlow.tryEmit(0)

            // Each pass queries the row again; pending or paused statuses fall through to the else
            // branch and the loop repeats.
            while (!isDownloaded) {
                val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor.moveToFirst()) {
                    when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_RUNNING -> {
                            val bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            val totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // Percentage of bytes so far, for example 512 of 2048 gives 25;
                            // skipped while the total is not positive.
                            if (totalBytes > 0) {
                                val bytesProgress = abs(bytesDownloaded.toFloat().div(totalBytes) * 100).toInt()
                                progressFlow.tryEmit(bytesProgress)
                            }
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            cursor.close()

                            // Only the temporary-name case differs here; the copy overwrites any
                            // existing final file before the temporary one is deleted.
                            if (fileUri != finalFileUri) {
                                if(!finalFileUri.exists()) finalFileUri.createNewFile()
                                fileUri.copyTo(finalFileUri, true)
                                fileUri.delete()
                            }

                            updateFlow.emit(
                                DownloaderEvent(
                                    state = DownloaderState.DOWNLOADED,
                                    fileName = downloaderConfig.fileName
                                )
                            )
                            progressFlow.tryEmit(100)
                            isDownloaded = true
                        }

                        DownloadManager.STATUS_FAILED -> {
                            cursor.close()
                            updateFlow.emit(
                                DownloaderEvent(
                                    state = DownloaderState.ERROR,
                                    fileName = downloaderConfig.fileName
                                )
                            )
                            isDownloaded = true
                        }
                        else -> Unit
                    }
                } else {
                    // When no row exists for this id, the loop ends without emitting any event.
                    cursor.close()
                    isDownloaded = true
                }
                cursor.close()
            }
        }

        // The final path is returned after any ending, including failure.
        downloadWatcher.join()
        return finalFileUri.path
    }
}
