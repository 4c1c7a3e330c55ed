/*
 * Carries the final outcome of a download, tagged with the configured file name.
 */
package com.dorreza.pigostatic.data.downloader

data class DownloaderEvent(
    val state: DownloaderState,
    val fileName: String,
)
