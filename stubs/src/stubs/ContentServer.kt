package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import it.app.playnook.games.managers.BasicAuth
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64

/**
 * A stand-in for the app's content server, not the real thing: a small local HTTP server on
 * 127.0.0.1 (a free port) that serves the files of a folder of made-up sample content (by default
 * stubs/content, relative to the working directory, or the system property "playnook.content").
 * Point the app at it with the system property "playnook.server" = url.
 * A GET of a path answers the file at that path under the folder (200), 404 when there is none,
 * and 401 without the Basic credentials that BasicAuth sends. Layout (as ServerManager reads it):
 *   <lang>/settings.json, <episode>/<lang>/<episode>.json, <episode>/<lang>/<type>/<file>,
 *   and images and season audio by the names the settings and episodes give.
 */
class ContentServer(
    private val root: File = File(System.getProperty("playnook.content", "stubs/content")),
    user: String = BasicAuth.USR,
    password: String = BasicAuth.PWD,
) {
    private val credentials = "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())
    private var server: HttpServer? = null

    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): ContentServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            if (it.requestHeaders.getFirst("Authorization") != credentials) {
                it.sendResponseHeaders(401, -1)
                return
            }
            val file = File(root, it.requestURI.path)
            if (!file.isFile) {
                it.sendResponseHeaders(404, -1)
                return
            }
            val type = when (file.extension) {
                "json" -> "application/json"
                "png" -> "image/png"
                "mp3" -> "audio/mpeg"
                else -> "application/octet-stream"
            }
            it.responseHeaders.set("Content-Type", type)
            val data = file.readBytes()
            it.sendResponseHeaders(200, data.size.toLong())
            it.responseBody.write(data)
        }
    }
}
