// The update server's paths of the HTTP stand-in (HttpServer.kt), made from the files of its data folder: the K803
// firmware list (vdpigo/K803FW.json, from vdpigo/fw/*.bin), the geoid list (vdpigo/geoids.json, from
// vdpigo/geoids/*.ggf) and the app's newest package (pisatel/updates.json, from pisatel/<name>-<version>.apk). A file's
// description is the text file of the same name beside it, with the file's size; the links point at this server.
package com.dorreza.pigostatic.hosts

import java.io.File

fun HttpServer.serveUpdates(): HttpServer {
    route("/vdpigo/K803FW.json") { exchange ->
        val files = files("vdpigo/fw", "bin")
        exchange.replyJson(
            mapOf(
                "id" to files.map { it.name to it.length() }.hashCode(),
                "K803FW" to files.map {
                    mapOf(
                        "name" to it.nameWithoutExtension,
                        "file_link" to link(it),
                        "description" to describe(it),
                        "hw" to it.name.substringBefore('_')
                    )
                }
            )
        )
    }
    route("/vdpigo/geoids.json") { exchange ->
        val geoids = files("vdpigo/geoids", "ggf").map {
            mapOf("name" to it.nameWithoutExtension, "file_link" to link(it), "description" to describe(it))
        }
        exchange.replyJson(mapOf("geoids" to geoids))
    }
    route("/pisatel/updates.json") { exchange ->
        val newest = files("pisatel", "apk").maxByOrNull { version(it) }
            ?: return@route exchange.reply(404, ByteArray(0), "text/plain")
        val text = File(newest.path.substringBeforeLast('.') + ".txt").readLines()
        exchange.replyJson(
            mapOf(
                "version" to version(newest),
                "name" to text.first(),
                "description" to text.drop(1).joinToString("\n").trim(),
                "package_url" to link(newest)
            )
        )
    }
    return this
}

private fun HttpServer.files(dir: String, extension: String) =
    File(folder, dir).listFiles().orEmpty().filter { it.extension == extension }.sortedBy { it.name }

private fun version(file: File) = file.nameWithoutExtension.substringAfterLast('-').toInt()

private fun describe(file: File): String {
    val text = File(file.path.substringBeforeLast('.') + ".txt").takeIf { it.isFile }?.readText()?.trim()
    return "${text ?: file.name}, ${file.length()} bytes"
}
