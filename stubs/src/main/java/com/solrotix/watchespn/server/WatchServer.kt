// Stand-in for the watch SDK's remote services (SDK config host, watch API, identifier service), the video API's feed and
// the app API's bootstrap, which can't be had: a small HTTP server on 127.0.0.1 answering what the SDK asks, computed from
// the requests and the airings, videos and bootstrap it is given, and the streams of its sessions and videos.
package com.solrotix.watchespn.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves the SDK config of any partner/platform/version at `/<partner>-<platform>-sdk-<version>.config.json`, with every
 * service URL pointing back at this server and the watch API keyed by [apiKey]; answers watch API queries (`/api`) for
 * an airing by id or the airings of a network or event from the airings [addAiring] was given; hands out anonymous
 * SWIDs (`/swid`); answers the affiliate API (`/providers/affiliateApi/affiliates`, checked against its API key) with the
 * TV provider [addProvider] was given for the request's `adobeId`; starts a session for an airing (a POST to its `source.url`) when the form carries a token and the
 * airing's `adobeRSS` as resource (both Base64), answering its stream URL and an authorization cookie; and serves that
 * stream (an empty HLS playlist) to requests carrying the cookie, 403 to others. The video API's feed (`…/video?id=…`)
 * lists the videos [addVideo] was given whose ids the request's `id` parameters name, in their order (unknown ids are
 * left out), and a video's `link` on this server is served as its stream.
 * The app API's bootstrap (`…/bootstrap`, the classic edition's tournament tabs) is the [bootstrap] document it is given.
 */
class WatchServer(private val apiKey: String) {

    /** One request as it arrived (a POST's form fields with its query; [uri] its path and query as sent). */
    data class Recorded(val method: String, val path: String, val query: Map<String, String>, val uri: String)

    val requests: MutableList<Recorded> = CopyOnWriteArrayList()

    /** The app bootstrap document (JSON: the tournaments' `tabs`) answered at `…/bootstrap`; 404 when none. */
    @Volatile var bootstrap: String? = null

    private val airings = ConcurrentHashMap<String, JsonObject>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val videos = ConcurrentHashMap<String, JsonObject>()
    private val providers = ConcurrentHashMap<String, JsonObject>()
    private val gson = Gson()
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): WatchServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** An airing the watch API knows, as its JSON (must carry "id"). */
    fun addAiring(json: String) {
        val airing = JsonParser.parseString(json).asJsonObject
        airings[airing.get("id").asString] = airing
    }

    /** A video the video API knows, as its feed's JSON (must carry "id"; its `link` is the stream). */
    fun addVideo(json: String) {
        val video = JsonParser.parseString(json).asJsonObject
        videos[video.get("id").asString] = video
    }

    /** A TV provider the affiliate API knows, as its JSON (must carry "adobeId", the provider's id). */
    fun addProvider(json: String) {
        val provider = JsonParser.parseString(json).asJsonObject
        providers[provider.get("adobeId").asString] = provider
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = query(exchange.requestURI.rawQuery) +
            if (exchange.requestMethod == "POST") query(exchange.requestBody.readBytes().decodeToString()) else emptyMap()
        val airing = airings.values.firstOrNull { URI(it.get("source")?.asJsonObject?.get("url")?.asString ?: "").path == path }
        requests.add(Recorded(exchange.requestMethod, path, query, exchange.requestURI.toString()))
        when {
            path.endsWith(".config.json") -> reply(exchange, 200, configuration())
            path == "/api" -> if (query["apiKey"] == apiKey) {
                reply(exchange, 200, watchApi(query["query"].orEmpty(), query["variables"].orEmpty()))
            } else {
                reply(exchange, 200, gson.toJson(mapOf("errors" to listOf(mapOf("message" to "invalid apiKey")))))
            }
            path == "/providers/affiliateApi/affiliates" -> reply(exchange, 200, gson.toJson(mapOf("rows" to
                listOfNotNull(providers[query["adobeId"]]?.takeIf { query["apikey"] == apiKey }?.let { mapOf("data" to it) }))))
            exchange.requestMethod == "POST" && airing != null -> startSession(exchange, airing, query)
            path.startsWith("/streams/") -> if (sessions[exchange.requestHeaders.getFirst("Cookie").orEmpty().substringAfter("$COOKIE=").substringBefore(';')] == path) {
                reply(exchange, 200, "#EXTM3U\n#EXT-X-ENDLIST\n")
            } else reply(exchange, 403, "{}")
            path == "/swid" -> reply(exchange, 200, gson.toJson(mapOf("SWID" to "{${UUID.randomUUID()}}")))
            path.endsWith("/video") -> reply(exchange, 200, gson.toJson(mapOf("content" to exchange.requestURI.rawQuery.orEmpty().split('&')
                .filter { it.startsWith("id=") }.mapNotNull { videos[URLDecoder.decode(it.substringAfter('='), "UTF-8")] }.map { mapOf("video" to it) })))
            path.endsWith("/bootstrap") -> bootstrap?.let { reply(exchange, 200, it) } ?: reply(exchange, 404, "{}")
            videos.values.any { URI(it.get("link")?.asString ?: "").path == path } -> reply(exchange, 200, "#EXTM3U\n#EXT-X-ENDLIST\n")
            else -> reply(exchange, 404, "{}")
        }
    }

    private fun configuration(): String {
        val base = baseUrl
        return gson.toJson(mapOf(
            "domain" to base,
            "userDataUrl" to "${base}userdata",
            "packageLogoUrLTemplate" to "${base}logos/%s.png",
            "shieldApiKey" to apiKey,
            "provider" to mapOf("serviceUrl" to "${base}providers/", "apiKey" to apiKey, "chooseProviderUrl" to "${base}providers/choose",
                "adobeUrl" to "${base}adobe/", "redirectUrl" to "${base}redirect", "softwareStatement" to "", "logoServiceUrl" to "${base}logos/"),
            "watchapi" to mapOf("serviceUrl" to base, "apiKey" to apiKey, "networkSortOrder" to emptyList<String>()),
            "liveconnect" to mapOf("enabled" to true, "identifierServiceUrl" to "${base}swid", "identifierName" to "SWID",
                "onceIdentifierName" to "ONCE"),
            "nielsen" to mapOf("enabled" to false, "dtvrEnabled" to false),
            "adobeheartbeat" to mapOf("enabled" to false, "serviceUrl" to "${base}heartbeat", "publisher" to "", "tags" to emptyList<String>()),
            "newrelic" to mapOf("enabled" to false, "serviceUrl" to "${base}newrelic/", "accountId" to "", "insertKey" to ""),
            "adobemaitai" to mapOf("enabled" to false, "serviceUrl" to "${base}streams/", "programmer" to "", "applicationId" to ""),
            "conviva" to mapOf("bam" to mapOf("enabled" to false), "espn" to mapOf("enabled" to false)),
            "progress" to mapOf("enabled" to false, "baseURL" to "${base}progress/"),
            "drm" to mapOf("enabled" to false),
            "comscore" to mapOf("enabled" to false)
        ))
    }

    private fun watchApi(graphQuery: String, variables: String): String {
        val vars = if (variables.isBlank()) JsonObject() else JsonParser.parseString(variables).asJsonObject
        fun string(name: String) = vars.get(name)?.takeIf { !it.isJsonNull }?.asString
        val id = string("id")
        return if (id != null && graphQuery.contains("airing(")) {
            val airing = airings[id]
            if (airing != null) gson.toJson(mapOf("data" to mapOf("airing" to airing)))
            else gson.toJson(mapOf("data" to mapOf("airing" to null), "errors" to listOf(mapOf("message" to "airing $id not found"))))
        } else {
            val network = string("networks")
            val eventId = string("eventId")
            val found = airings.values.filter { airing ->
                (network == null || airing.get("network")?.asJsonObject?.get("id")?.asString == network) &&
                    (eventId == null || airing.get("eventId")?.asString == eventId)
            }
            gson.toJson(mapOf("data" to mapOf("airings" to found)))
        }
    }

    private fun startSession(exchange: HttpExchange, airing: JsonObject, form: Map<String, String>) {
        fun decoded(name: String) = String(Base64.getDecoder().decode(form[name].orEmpty()))
        if (decoded("token").isEmpty() || decoded("resource") != airing.get("adobeRSS")?.asString) {
            return reply(exchange, 200, gson.toJson(mapOf("status" to "error", "type" to "error", "message" to "not authorized")))
        }
        val session = UUID.randomUUID().toString()
        val stream = "/streams/${airing.get("id").asString}.m3u8"
        sessions[session] = stream
        exchange.responseHeaders.add("Set-Cookie", "$COOKIE=$session; Path=/")
        reply(exchange, 200, gson.toJson(mapOf("status" to "success", "session" to mapOf("token" to session,
            "authorizationCookieName" to COOKIE, "playbackUrls" to mapOf("default" to baseUrl + stream.drop(1))))))
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.contains('=') }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun reply(exchange: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val COOKIE = "watchAuth"
    }
}
