/*
 * Describes one download: its source URL, target file name and folder, MIME type and notification
 * options.
 */
package com.dorreza.pigostatic.data.downloader

data class DownloaderConfig(
    val fileName: String,
    val fileUrl: String,
    val mimeType: String,
    val silentUpdate: Boolean,
    val childDir: String? = null,
    val notificationText: String? = null
)
