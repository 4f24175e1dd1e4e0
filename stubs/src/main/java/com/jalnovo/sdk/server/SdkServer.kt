// Stand-in for the streaming SDK's remote services (configuration host, account, token, device, subscription, media, DRM and telemetry services) and the IP
// lookup, which can't be had: a small HTTP server on 127.0.0.1 answering what a session asks, computed from the requests it gets.
package com.jalnovo.sdk.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves the configuration of any client at `/<client id>/android/<sdk version>/<environment>.json`, with every
 * service link pointing back at this server; creates accounts and account grants for identity tokens (JWTs, keyed by
 * their "sub"); exchanges grants and refresh tokens for access tokens that live [tokenLifetimeSeconds]; and lists the
 * subscriptions [subscribe] recorded for the account of a request's access token, and answers the orchestration
 * (GraphQL) service's activeSession query for it, and its check query (an email of an identity with an account logs in,
 * any other registers), and the content service's persisted getBookmarks query (the playheads [bookmark] recorded, with when, for
 * the account, of the variables' contentIds when given). Account and token requests must carry
 * the client's [apiKey]. The IP lookup (`/capmon/GetDE/`, the web edition's `ip_lookup_url_base`) locates the caller in
 * [countryCode], as the geo decoder's `<br>`-separated lines.
 */
class SdkServer(private val apiKey: String, private val tokenLifetimeSeconds: Long = 3600) {

    /** One request as it arrived. */
    data class Recorded(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    val requests: MutableList<Recorded> = CopyOnWriteArrayList()

    private val accounts = ConcurrentHashMap<String, String>() // identity subject -> account id
    private val emails = ConcurrentHashMap<String, String>() // email of an identity with an account -> account id
    private val grants = ConcurrentHashMap<String, String>() // unused account grant assertion -> account id
    private val refreshTokens = ConcurrentHashMap<String, String>() // unused refresh token -> account id
    private val accessTokens = ConcurrentHashMap<String, String>() // issued access token -> account id
    private val subscriptions = ConcurrentHashMap<String, MutableList<Subscribed>>() // account id -> its subscriptions
    private val deviceAccounts = ConcurrentHashMap<String, String>() // device grant assertion -> the device's anonymous account id

    /** One subscription of an account: its product, the entitlements the product grants, and whether it is on billing hold. */
    private data class Subscribed(val sku: String, val entitlements: List<String>, val onHold: Boolean)

    /** The country every session's location names (ISO code), or null for an unknown location. */
    @Volatile
    var countryCode: String? = null
    /** Device grant assertions handed out, with the device family each was asked for. */
    val deviceGrants: MutableMap<String, String> = ConcurrentHashMap()
    /** Telemetry events posted, each with the account of the access token it came with. */
    val telemetryEvents: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()
    /** Seconds the telemetry service asks a client to wait before its next post. */
    @Volatile
    var telemetryReplyAfter: Long = 30
    /** Support codes handed out, with the client that asked for each. */
    val supportCodes: MutableMap<String, String> = ConcurrentHashMap()
    private val gson = Gson()
    private var server: HttpServer? = null

    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(): SdkServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
    }

    /**
     * Records a subscription to [sku], granting [entitlements], for the account of the identity [subject] (creating the
     * account if needed); [onHold] puts it on billing hold (cancelled involuntarily: a payment failed).
     */
    fun subscribe(subject: String, sku: String, entitlements: List<String> = emptyList(), onHold: Boolean = false) {
        subscriptions.getOrPut(accounts.getOrPut(subject) { UUID.randomUUID().toString() }) { CopyOnWriteArrayList() } +=
            Subscribed(sku, entitlements, onHold)
    }

    private val bookmarks = ConcurrentHashMap<String, MutableMap<String, LongArray>>() // account id -> content id -> playhead (ms), when (epoch ms), credits start

    /**
     * Records the playhead an identity [subject]'s account reached in [contentId] now (creating the account if needed),
     * with the content's [creditsStart].
     */
    fun bookmark(subject: String, contentId: String, playhead: Long, creditsStart: Int = 0) {
        bookmarks.getOrPut(accounts.getOrPut(subject) { UUID.randomUUID().toString() }) { ConcurrentHashMap() }[contentId] =
            longArrayOf(playhead, System.currentTimeMillis(), creditsStart.toLong())
    }

    /** The capability the DRM service grants every account ("none", "hd" or "uhd"). */
    @Volatile
    var drmCapability: String = "uhd"

    /** Content ids that have media (see [addMedia]). */
    private val media = ConcurrentHashMap.newKeySet<String>()

    /** Makes media of [contentId] playable: its payloads are served at `/media/<contentId>/scenarios/<scenario>`. */
    fun addMedia(contentId: String) {
        media += contentId
    }

    /** The account an access token was issued for, or null. */
    fun accountOf(accessToken: String): String? = accessTokens[accessToken]

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.bufferedReader().readText()
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val path = exchange.requestURI.path
        requests += Recorded(exchange.requestMethod, path, headers, body)
        val authorized = headers["authorization"] == "Bearer $apiKey"
        val configuration = Regex("^/([^/]+)/android/([^/]+)/([a-z]+)\\.json$").find(path)
        when {
            configuration != null && exchange.requestMethod == "GET" -> reply(exchange, 200, configuration(headers["host"]!!))
            path == "/accounts/grant" || path == "/accounts" || path == "/token" || path == "/support-codes" || path == "/devices" ->
                if (!authorized) reply(exchange, 401, errors("unauthorized", "Missing or wrong API key"))
                else when (path) {
                    "/accounts/grant" -> accountGrant(exchange, body)
                    "/accounts" -> createAccount(exchange, body)
                    "/support-codes" -> supportCode(exchange, headers["x-bamsdk-client-id"].orEmpty())
                    "/devices" -> deviceGrant(exchange, body)
                    else -> token(exchange, form(body))
                }
            path == "/drm/capability" && exchange.requestMethod == "GET" -> {
                val account = headers["authorization"]?.removePrefix("Bearer ")?.let { accessTokens[it] }
                if (account == null) reply(exchange, 401, errors("access-token.invalid", "No account for this access token"))
                else reply(exchange, 200, gson.toJson(mapOf("capability" to drmCapability)))
            }
            path.startsWith("/media/") && exchange.requestMethod == "POST" -> {
                val account = headers["authorization"]?.removePrefix("Bearer ")?.let { accessTokens[it] }
                val media = Regex("^/media/([^/]+)/scenarios/([^/]+)$").find(path)
                when {
                    account == null -> reply(exchange, 401, errors("access-token.invalid", "No account for this access token"))
                    media == null || media.groupValues[1] !in this.media ->
                        reply(exchange, 404, errors("media.not.found", "No media at $path"))
                    else -> reply(exchange, 200, mediaPayload(headers["host"]!!, media.groupValues[1], media.groupValues[2], body,
                        headers["accept"].orEmpty().endsWith("version=5")))
                }
            }
            path == "/graphql" && exchange.requestMethod == "POST" -> {
                val accessToken = headers["authorization"]?.removePrefix("Bearer ")
                val account = accessToken?.let { accessTokens[it] }
                val operation = runCatching { JsonParser.parseString(body).asJsonObject["operationName"].asString }.getOrNull()
                when {
                    account == null -> reply(exchange, 401, errors("access-token.invalid", "No account for this access token"))
                    body.contains("check(email:") -> {
                        val email = runCatching { JsonParser.parseString(body).asJsonObject["variables"].asJsonObject["email"].asString }.getOrNull()
                        reply(exchange, 200, gson.toJson(mapOf("data" to mapOf("check" to mapOf(
                            "operations" to listOf(if (email != null && emails.containsKey(email)) "Login" else "Register"))))))
                    }
                    operation != "activeSession" -> reply(exchange, 200, gson.toJson(mapOf("errors" to listOf(mapOf(
                        "message" to "Unknown operation $operation", "extensions" to mapOf("code" to "operation.unknown"))))))
                    else -> reply(exchange, 200, gson.toJson(mapOf("data" to mapOf("activeSession" to
                        activeSession(accessToken, account, headers["x-bamsdk-platform"])))))
                }
            }
            path.startsWith("/content/") && exchange.requestMethod == "POST" -> {
                val account = headers["authorization"]?.removePrefix("Bearer ")?.let { accessTokens[it] }
                val query = Regex("^/content/([^/]+)/([^/]+)$").find(path)?.groupValues
                when {
                    account == null -> reply(exchange, 401, errors("access-token.invalid", "No account for this access token"))
                    query == null || query[1] != "bookmarksPersisted" || query[2] != "getBookmarks" ->
                        reply(exchange, 200, gson.toJson(mapOf("errors" to listOf(mapOf("message" to "Unknown persisted query $path",
                            "extensions" to mapOf("code" to "query.unknown"))))))
                    else -> {
                        val ids = runCatching { JsonParser.parseString(body).asJsonObject["variables"].asJsonObject["contentIds"].asJsonArray.map { it.asString } }.getOrNull()
                        reply(exchange, 200, gson.toJson(mapOf("data" to mapOf("bookmarks" to bookmarks[account].orEmpty()
                            .filterKeys { ids == null || it in ids }.map { (id, mark) -> mapOf("contentId" to id, "profileId" to account,
                                "playhead" to mark[0], "occurredOn" to mark[1], "ccDefault" to mark[2]) }))))
                    }
                }
            }
            path == "/telemetry/events" && exchange.requestMethod == "POST" -> {
                val account = headers["authorization"]?.removePrefix("Bearer ")?.let { accessTokens[it] }
                val events = runCatching { JsonParser.parseString(body).asJsonArray.map { it.asJsonObject } }.getOrNull()
                when {
                    account == null -> reply(exchange, 401, errors("access-token.invalid", "No account for this access token"))
                    events == null -> reply(exchange, 400, errors("invalid.events", "Not a list of events"))
                    else -> {
                        events.forEach { telemetryEvents += account to it }
                        reply(exchange, 200, gson.toJson(mapOf("replyAfter" to telemetryReplyAfter)))
                    }
                }
            }
            path == "/capmon/GetDE/" && exchange.requestMethod == "GET" -> {
                val lines = listOfNotNull(countryCode?.let { "geoDecoder.country.isoCode=${Locale("", it).isO3Country}" })
                val bytes = lines.joinToString("<br>").toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/plain")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            path == "/subscriptions" && exchange.requestMethod == "GET" -> {
                val account = headers["authorization"]?.removePrefix("Bearer ")?.let { accessTokens[it] }
                if (account == null) reply(exchange, 401, errors("access-token.invalid", "No account for this access token"))
                else reply(exchange, 200, gson.toJson(subscriptions[account].orEmpty().mapIndexed { i, held -> subscription(account, i, held) }))
            }
            else -> reply(exchange, 404, errors("not.found", "No resource at $path"))
        }
    }

    /** The media payload endpoint of [version] (its href is the playback URL a caller is handed). */
    private fun mediaLink(version: Int) = mapOf("href" to "/media/{mediaId}/scenarios/{scenario}", "method" to "POST",
        "headers" to mapOf("Authorization" to "Bearer {accessToken}", "Accept" to "application/vnd.media-service+json; version=$version"))

    private fun configuration(host: String): String {
        val base = "http://$host"
        fun client(vararg endpoints: Pair<String, String>, method: String = "POST", headers: Map<String, String> = emptyMap()) = mapOf(
            "client" to mapOf("baseUrl" to base, "endpoints" to endpoints.associate { (name, href) ->
                name to mapOf("href" to href, "method" to method, "headers" to headers)
            })
        )
        return gson.toJson(
            mapOf(
                "services" to mapOf(
                    "account" to client("createAccountGrant" to "/accounts/grant", "createAccount" to "/accounts"),
                    "token" to client("exchange" to "/token"),
                    "customerService" to client("createSupportCode" to "/support-codes"),
                    "subscription" to client("getSubscriptions" to "/subscriptions", method = "GET",
                        headers = mapOf("Authorization" to "Bearer {accessToken}")),
                    "media" to mapOf("client" to mapOf("baseUrl" to base, "endpoints" to mapOf(
                        "mediaPayload" to mediaLink(6), "mediaPayloadV5" to mediaLink(5)))) + mapOf(
                        "extras" to mapOf("playbackEncryptionDefault" to "ctr", "mediaQualityDefault" to "regular")),
                    "drm" to client("widevineCapability" to "/drm/capability", method = "GET",
                        headers = mapOf("Authorization" to "Bearer {accessToken}")),
                    "content" to client("persistedQuery" to "/content/{context}/{queryId}", headers = mapOf("Authorization" to "Bearer {accessToken}")),
                    "telemetry" to client("postEvent" to "/telemetry/events", headers = mapOf("Authorization" to "Bearer {accessToken}")),
                    "device" to client("createDeviceGrant" to "/devices"),
                    "orchestration" to client("activeSession" to "/graphql", "check" to "/graphql", headers = mapOf("Authorization" to "Bearer {accessToken}"))
                ),
                "commonValues" to mapOf("platformId" to "android")
            )
        )
    }

    private fun accountGrant(exchange: HttpExchange, body: String) {
        val claims = identityClaims(body) ?: return reply(exchange, 400, errors("invalid.id.token", "Not a readable id token"))
        if (claims.has("exp") && claims["exp"].asLong * 1000 < System.currentTimeMillis()) {
            return reply(exchange, 400, errors("idp.error.identity.expired", "The id token has expired"))
        }
        val account = accounts[claims["sub"].asString]
            ?: return reply(exchange, 404, errors("account.not.found", "No account for this identity"))
        val assertion = UUID.randomUUID().toString()
        grants[assertion] = account
        reply(exchange, 200, gson.toJson(mapOf("grant_type" to "urn:ietf:params:oauth:grant-type:jwt-bearer", "assertion" to assertion)))
    }

    private fun deviceGrant(exchange: HttpExchange, body: String) {
        val family = runCatching { JsonParser.parseString(body).asJsonObject["deviceFamily"].asString }.getOrNull()
            ?: return reply(exchange, 400, errors("invalid.device", "No device family"))
        val assertion = UUID.randomUUID().toString()
        deviceGrants[assertion] = family
        reply(exchange, 200, gson.toJson(mapOf("grant_type" to "urn:ietf:params:oauth:grant-type:jwt-bearer", "assertion" to assertion)))
    }

    private fun createAccount(exchange: HttpExchange, body: String) {
        val claims = identityClaims(body) ?: return reply(exchange, 400, errors("invalid.id.token", "Not a readable id token"))
        val account = accounts.getOrPut(claims["sub"].asString) { UUID.randomUUID().toString() }
        if (claims.has("email")) emails[claims["email"].asString] = account
        reply(exchange, 201, gson.toJson(mapOf("id" to account)))
    }

    private fun supportCode(exchange: HttpExchange, clientId: String) {
        val code = UUID.randomUUID().toString().substring(0, 8).uppercase()
        supportCodes[code] = clientId
        val bytes = code.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/plain")
        exchange.sendResponseHeaders(201, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun token(exchange: HttpExchange, form: Map<String, String>) {
        val subject = form["subject_token"]
        val account = when (form["subject_token_type"]) {
            "urn:fentatia:params:oauth:token-type:account" -> subject?.let { grants.remove(it) }
            "urn:ietf:params:oauth:token-type:refresh_token" -> subject?.let { refreshTokens.remove(it) }
            // a device grant serves again (after a logout); its tokens are the device's anonymous account's
            "urn:fentatia:params:oauth:token-type:device" ->
                subject?.takeIf { it in deviceGrants }?.let { deviceAccounts.getOrPut(it) { UUID.randomUUID().toString() } }
            else -> null
        } ?: return reply(exchange, 400, gson.toJson(mapOf("error" to "invalid_grant", "error_description" to "invalid-token")))
        val accessToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = account
        refreshTokens[refreshToken] = account
        reply(exchange, 200, gson.toJson(mapOf(
            "access_token" to accessToken, "token_type" to "bearer", "expires_in" to tokenLifetimeSeconds, "refresh_token" to refreshToken
        )))
    }

    /**
     * A media payload in the media service's form: two CDNs (by priority) serving the complete playlist and the
     * first also the sliding one, each at a path naming the content and the scenario asked for, with the QoS
     * tracking of each CDN and the playback session of the request's playback selection; in the form of version 5
     * (playlists listing their CDNs) or 6 (CDNs listing their playlists), as the request's Accept header asks.
     */
    private fun mediaPayload(host: String, contentId: String, scenario: String, body: String, v5: Boolean): String {
        val selection = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        val session = selection?.get("playbackSessionId")?.takeIf { it.isJsonPrimitive }?.asString
        fun url(cdn: String, playlist: String) = mapOf("url" to "http://$host/hls/$cdn/$contentId/$scenario/$playlist.m3u8",
            "tracking" to mapOf("qos" to mapOf("cdnName" to cdn, "cdnVendor" to cdn.uppercase(), "playbackSessionId" to session)))
        if (v5) return gson.toJson(mapOf(
            // Version 5 lists each playlist's CDNs by priority.
            "stream" to mapOf(
                "complete" to listOf(url("cdn-a", "complete") + ("priority" to 1), url("cdn-b", "complete") + ("priority" to 2)),
                "slide" to listOf(url("cdn-a", "slide") + ("priority" to 1))
            ),
            "tracking" to mapOf("qos" to mapOf("contentId" to contentId, "playbackScenario" to scenario),
                "conviva" to mapOf("productType" to "VOD"))
        ))
        return gson.toJson(mapOf(
            "stream" to mapOf(
                "sources" to listOf(
                    mapOf("priority" to 1, "complete" to url("cdn-a", "complete"), "slide" to url("cdn-a", "slide")),
                    mapOf("priority" to 2, "complete" to url("cdn-b", "complete"))
                ),
                "streamingType" to "VOD"
            ),
            "tracking" to mapOf("qos" to mapOf("contentId" to contentId, "playbackScenario" to scenario))
        ))
    }

    /** Session ids handed out, one per access token. */
    private val sessionIds = ConcurrentHashMap<String, String>()

    /**
     * The active session of an access token in the orchestration service's form: its own session id, the account (none
     * for a device's anonymous token), the platform the request names, the account's subscriptions as entitlements, and
     * the location of [countryCode].
     */
    private fun activeSession(accessToken: String, account: String, platform: String?): Map<String, Any?> {
        val skus = subscriptions[account].orEmpty().map { it.sku }
        val country = countryCode
        return mapOf(
            "device" to mapOf("id" to accessToken.hashCode().toString(16), "platform" to platform),
            "entitlements" to skus, "inSupportedLocation" to true, "isSubscriber" to skus.isNotEmpty(),
            "location" to if (country == null) mapOf("type" to "UNKNOWN") else mapOf("type" to "COUNTRY_CODE", "countryCode" to country),
            "sessionId" to sessionIds.getOrPut(accessToken) { UUID.randomUUID().toString() },
            "account" to if (account in deviceAccounts.values) null else mapOf("id" to account)
        )
    }

    /** One subscription in the subscription service's form, bought in the Google store: active, or on hold if so recorded (no access). */
    private fun subscription(account: String, index: Int, held: Subscribed) = mapOf(
        "id" to "$account-$index", "accountId" to account, "isActive" to !held.onHold, "bundle" to false,
        "products" to listOf(mapOf("name" to held.sku, "sku" to held.sku,
            "entitlements" to held.entitlements.map { mapOf("id" to it, "name" to it) })),
        "source" to mapOf("sourceType" to "IAP", "sourceProvider" to "GOOGLE", "sourceRef" to "$account-$index"),
        "status" to mapOf("type" to "SUBSCRIBED")
    ) + (if (held.onHold) mapOf("cancellation" to mapOf("reason" to "INVOLUNTARY_CANCEL", "status" to "BILLING_HOLD")) else emptyMap())

    /** The claims of the JWT in the body's "id_token". */
    private fun identityClaims(body: String): JsonObject? = try {
        val token = JsonParser.parseString(body).asJsonObject["id_token"].asString
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject.takeIf { it.has("sub") }
    } catch (e: RuntimeException) {
        null
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun errors(code: String, description: String) = gson.toJson(mapOf("errors" to listOf(mapOf("code" to code, "description" to description))))

    private fun reply(exchange: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
