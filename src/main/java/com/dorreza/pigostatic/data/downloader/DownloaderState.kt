/*
 * Download statuses; FileDownloader emits only DOWNLOADED and ERROR as events.
 */
package com.dorreza.pigostatic.data.downloader

enum class DownloaderState {
    DOWNLOADING,
    DOWNLOADED,
    ERROR
}
