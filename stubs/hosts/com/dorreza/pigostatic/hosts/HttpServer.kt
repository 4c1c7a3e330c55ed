// Stand-in of the app's web servers (the update, firmware and geoid server, and what other files add): a small HTTP
// server of this project on a free loopback port. The app reaches it through the setting that ApiModule's base URLs
// and the survey map's tile sources read (the system property "server.root", set to this server's root). Each file
// of its data folder is served under its path; a file adds more paths with route(), e.g. UpdatePaths.kt.
package com.dorreza.pigostatic.hosts

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import com.sun.net.httpserver.HttpServer as JdkHttpServer

class HttpServer(val folder: File = DATA) {
    private val server = JdkHttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The server root that the setting takes, e.g. http://127.0.0.1:40123/ */
    val root: String get() = "http://127.0.0.1:${server.address.port}/"

    /** What the root "/" itself answers (a file may set it). */
    var rootPage: (HttpExchange) -> Unit = { it.replyFile(folder) }

    init {
        route("/") { if (it.requestURI.path == "/") rootPage(it) else it.replyFile(File(folder, it.requestURI.path.removePrefix("/"))) }
    }

    /** Serves the requests whose path starts with [path] (the longest matching path wins). */
    fun route(path: String, handler: (HttpExchange) -> Unit) {
        server.createContext(path) { exchange ->
            try {
                handler(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                exchange.reply(500, e.toString().toByteArray(), "text/plain")
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): HttpServer {
        server.executor = Executors.newCachedThreadPool { Thread(it, "http-stand-in").apply { isDaemon = true } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** The absolute link of a file of the data folder on this server. */
    fun link(file: File): String = root + file.relativeTo(folder).invariantSeparatorsPath

    companion object {
        /** The data folder beside this file (the tests and the start run in the project's folder). */
        val DATA = File("stubs/hosts/com/dorreza/pigostatic/hosts/http")
    }
}

fun HttpExchange.reply(code: Int, body: ByteArray, type: String) {
    responseHeaders.set("Content-Type", type)
    sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) responseBody.use { it.write(body) }
}

fun HttpExchange.replyJson(value: Any) = reply(200, Gson().toJson(value).toByteArray(), "application/json")

fun HttpExchange.replyFile(file: File) =
    if (file.isFile) reply(200, file.readBytes(), "application/octet-stream")
    else reply(404, "not found: ${requestURI.path}".toByteArray(), "text/plain")
