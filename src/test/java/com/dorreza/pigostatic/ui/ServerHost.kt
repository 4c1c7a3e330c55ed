package com.dorreza.pigostatic.ui

import android.app.DownloadManager
import com.dorreza.pigostatic.hosts.HttpServer
import com.dorreza.pigostatic.hosts.serveAccount
import com.dorreza.pigostatic.hosts.serveUpdates
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager

// The HTTP stand-in (stubs/hosts/.../HttpServer.kt) with its paths, started on a free loopback port; the setting
// ("server.root", read by serverUrl in the app) points the app at it, and the host fetches what the app enqueues.
fun startServer(server: HttpServer = HttpServer()): HttpServer {
    server.serveUpdates().serveAccount().start()
    System.setProperty("server.root", server.root)
    serveDownloads()
    return server
}

// What Android's download service does and Robolectric's DownloadManager doesn't: each enqueued request's uri is
// fetched into its destination, and the download query reports it running, then successful (or failed), as the app
// polls it. Only loopback addresses are fetched. Serves the current application's requests until it is replaced.
fun serveDownloads() {
    val app = RuntimeEnvironment.getApplication()
    val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
    thread(isDaemon = true, name = "download-host") {
        var id = 0L
        while (RuntimeEnvironment.getApplication() === app) {
            val request = synchronized(ShadowDownloadManager::class.java) { downloads.getRequest(id) }
            if (request == null) Thread.sleep(10) else fetch(shadowOf(request)).also { id++ }
        }
    }
}

private fun fetch(request: ShadowDownloadManager.ShadowRequest) {
    request.status = try {
        val url = URL(request.uri.toString())
        if (url.host != "localhost" && !url.host.startsWith("127.")) throw IOException("not a loopback address: $url")
        val connection = url.openConnection() as HttpURLConnection
        if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("${connection.responseCode} $url")
        request.totalSize = connection.contentLengthLong
        request.status = DownloadManager.STATUS_RUNNING
        val file = File(request.destination.path!!).apply { parentFile?.mkdirs() }
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(256)
                while (true) {
                    val read = input.read(buffer).takeIf { it >= 0 } ?: break
                    output.write(buffer, 0, read)
                    request.bytesSoFar += read
                }
            }
        }
        DownloadManager.STATUS_SUCCESSFUL
    } catch (e: IOException) {
        DownloadManager.STATUS_FAILED
    }
}
