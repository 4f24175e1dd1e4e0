// Stand-in for the video feed of the ESPN API (`…/video?id=…`, the playlist source of the web edition's player), which
// can't be had: a small HTTP server on 127.0.0.1 answering the feed from the videos a run adds.
package com.melrolio.fantasyservice.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Answers `…/video` with the feed (`content`, one `video` item each) of the videos [addVideo] was given whose ids the
 * request's `id` parameters name, in the request's order (unknown ids are left out); other paths answer 404. Every
 * request's path and query is recorded, as asked.
 */
class VideoFeedServer {

    val requests: MutableList<String> = CopyOnWriteArrayList()

    private val videos = ConcurrentHashMap<String, JsonObject>()
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): VideoFeedServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestURI.toString())
                val ids = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.startsWith("id=") }
                    .map { URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val body = if (exchange.requestURI.path.endsWith("/video")) {
                    Gson().toJson(mapOf("content" to ids.mapNotNull { videos[it] }.map { mapOf("video" to it) })).toByteArray()
                } else null
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                exchange.responseBody.use { out -> body?.let(out::write) }
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** A video the feed knows, as its JSON (must carry "id"). */
    fun addVideo(json: String) {
        val video = JsonParser.parseString(json).asJsonObject
        videos[video.get("id").asString] = video
    }
}
