// Stand-in for the classic edition's game server (the bracket game API under /tournament-challenge-bracket*/…) and its
// alert server (/alerts/…), which can't be had: a small HTTP server on 127.0.0.1:8080 (the stock database's address)
// answering from the requests, the entries, groups and alert choices they made, and the games and tournament dates it is given.
package com.solrotix.tc.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Game API: creates entries (blank, for the `swid` the request names, or with picks), saves picks and names, creates,
 * updates, joins and leaves groups (a private group's password is checked), and answers an entry by `entryID`, a fan's
 * entries with their groups (`entries` without an id), a group's details with its entries, the group directory
 * (`searchString`, `start`, `length`), the leaderboard of all entries (with the fans' [userNames]) and the tournament's
 * games ([addGame]); points, and each entry's overall rank, are counted from the games' `winningTeamID`s. It answers the
 * [featured] brackets and the [bpiData] it is given, and keeps a fan's reminder subscription (subscriptionStatus,
 * subscribe, unsubscribe). Last year's groups are empty: it holds none. The
 * in-app message is the one [inAppMessage] holds ({} when none). The startup document tells the state the clock and the
 * dates it is given imply (lander before [landerDate], pre-lock before [lockDate] or without one, then post-lock), those
 * dates, [currentRound], [maxEntries], the [triggers]' versions, no third-party flags, the request's own URL as
 * `startupURL` and its sibling `config` as `configURL`; `config` answers the document [config] holds for the name the
 * request fetches. Alerts: enableAlerts/disableAlerts keep a fan's chosen
 * alert ids (swid in the path), getPrefs lists them, alertContent/<id>/… answers the [alertContents] given,
 * trackOpenedAlert is only recorded. A request naming no fan (the
 * entry list, create-with-picks, getPrefs) is taken for the fan the last request named, as a server's session would;
 * unknown entries and groups and other paths answer 404. Every request is recorded.
 */
class GameServer {

    /** One request as it arrived. */
    data class Recorded(val method: String, val path: String, val query: Map<String, String>)

    private class Entry(val id: Int, val swid: String, var name: String) {
        var picks = ""
        var tie1 = 0
        var tie2 = 0
    }

    private class Group(val id: Int, val admin: Int) {
        var settings = mapOf<String, String>()
        val entries = linkedSetOf<Int>()
    }

    val requests: MutableList<Recorded> = CopyOnWriteArrayList()

    /** The in-app message (InAppMessagingFeed's `message` object, JSON) answered to the app; none when null. */
    @Volatile var inAppMessage: String? = null

    /** The tournament as the startup document tells it: dates (none when null), round, entry limit, trigger versions. */
    @Volatile var landerDate: Date? = null
    @Volatile var lockDate: Date? = null
    @Volatile var currentRound = 0
    @Volatile var maxEntries = 25
    val triggers: MutableMap<String, Int> = LinkedHashMap()
    /** The config documents (JSON) by the name a request fetches (`config?fetch=settings`, the bracket's `regions` and rounds). */
    val config: MutableMap<String, String> = LinkedHashMap()

    /** The fans' user names by swid (the leaderboard's `userName`; blank when none is given). */
    val userNames: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    /** The alerts' contents (AlertContent JSON) by alert id, answered at `alertContent/<id>/…`. */
    val alertContents: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The featured (celebrity) brackets: each a featured entry (JSON) as the featuredBrackets answer lists it. */
    val featured: MutableList<String> = CopyOnWriteArrayList()
    /** The BPI data document (JSON: team id to opponent id to win probability) answered at `bpiDataFile`; 404 when none. */
    @Volatile var bpiData: String? = null

    private val games = CopyOnWriteArrayList<JsonObject>()
    private val entries = LinkedHashMap<Int, Entry>()
    private val groups = LinkedHashMap<Int, Group>()
    private val alerts = HashMap<String, MutableSet<String>>()
    private val reminders = HashSet<String>()
    private var fan = ""
    private var lastId = 0
    private val gson = Gson()
    private var server: HttpServer? = null

    /** Serves on [server] (by default 127.0.0.1:8080, the stock database's game and alert server address). */
    fun start(server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0)): GameServer = apply {
        this.server = server.apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** A game of the tournament, as the games answer lists it (in bracket order: first round first). */
    fun addGame(json: String) {
        games.add(JsonParser.parseString(json).asJsonObject)
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = query(exchange.requestURI.rawQuery)
        requests.add(Recorded(exchange.requestMethod, path, query))
        val parts = path.split('/').filter { it.isNotEmpty() }
        val at = parts.indexOfFirst { it.startsWith("tournament-challenge-bracket") || it == "alerts" }
        val alerts = at >= 0 && parts[at] == "alerts"
        // a game request is named by its last path part (the app's own base adds year, language and version parts)
        val name = (if (alerts) parts.getOrNull(at + 1) else parts.lastOrNull()).takeIf { at >= 0 }
        query["swid"]?.let { fan = it }
        val body = if (alerts) alert(name, parts.drop(at + 2), exchange) else game(name, query, exchange)
        reply(exchange, if (body == null) 404 else 200, body ?: "{}")
    }

    private fun game(name: String?, q: Map<String, String>, exchange: HttpExchange): String? {
        val entry = q["entryID"]?.toIntOrNull()?.let { entries[it] }
        val group = q["groupID"]?.toIntOrNull()?.let { groups[it] }
        return when (name) {
            "createBlankEntry" -> Entry(++lastId, fan, "").also { entries[it.id] = it }
                .let { json("createEntry" to mapOf("NewEntryId" to it.id, "Errors" to emptyList<Any>())) }
            "createEntryAndSavePicks" -> Entry(++lastId, fan, "").also { entries[it.id] = it; save(it, q) }
                .let { json("CreateEntryAndSavePicks" to mapOf("success" to true)) }
            "savePicks" -> entry?.let { save(it, q); json("savePicks" to mapOf("success" to true)) }
            "setEntryName" -> entry?.let { it.name = q["entryName"].orEmpty(); json("setEntryName" to mapOf("success" to true)) }
            "entries" -> if (q.containsKey("entryID")) entry?.let { json("entry" to listOf(entryJson(it))) }
                else json("entry" to entries.values.filter { it.swid == fan }.map(::entryJson))
            "createGroup" -> entry?.let { Group(++lastId, it.id).apply { settings = q; entries += it.id; groups[id] = this } }
                ?.let { json("createGroup" to mapOf("groupID" to it.id, "success" to true)) }
            "updateGroup" -> group?.takeIf { entry != null }?.let { it.settings = q; json("updateGroup" to mapOf("groupID" to it.id, "success" to true)) }
            "joinGroup" -> group?.takeIf { entry != null }?.let {
                val open = it.settings["isPrivate"] != "1" || it.settings["groupp"] == q["passwordGuess"]
                if (open) it.entries += entry!!.id
                json("joinGroup" to mapOf("success" to open))
            }
            "leaveGroup" -> group?.takeIf { entry != null }?.let { it.entries -= entry!!.id; json("leaveGroup" to mapOf("success" to true)) }
            "groupDetails" -> group?.let { g ->
                json("group" to groupJson(g) + mapOf("motto" to g.settings["motto"], "message" to g.settings["message"],
                    "isLocking" to (g.settings["isLocked"] == "1"), "maxEntriesPerUser" to g.settings["entriesPerUser"]?.toIntOrNull(),
                    "adminEntryIDs" to listOf(g.admin), "entries" to ranked(g.entries.mapNotNull { entries[it] })))
            }
            "groupDirectory" -> {
                val search = q["searchString"].orEmpty()
                val found = groups.values.filter { it.settings["name"].orEmpty().contains(search, ignoreCase = true) }
                    .drop(q["start"]?.toIntOrNull() ?: 0).take(q["length"]?.toIntOrNull() ?: Int.MAX_VALUE)
                json("groups" to found.map(::groupJson))
            }
            "lastYearsGroups" -> json("entry" to emptyList<Any>())
            "leaderBoard" -> json("leaders" to ranked(entries.values.toList()))
            "featuredBrackets" -> "{\"group\":{\"featuredEntries\":${featured.joinToString(",", "[", "]")}}}"
            "bpiDataFile" -> bpiData
            "games" -> json("games" to games)
            "inAppMessaging" -> inAppMessage?.let { "{\"message\":$it}" } ?: "{}"
            "config" -> config[q["fetch"]]
            "subscriptionStatus", "subscribe", "unsubscribe" -> subscription(name, q)
            "startup" -> {
                val now = Date()
                val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                val url = "http://${exchange.requestHeaders.getFirst("Host")}${exchange.requestURI.path}"
                gson.toJson(mapOf("state" to when { landerDate?.after(now) == true -> "lander"; lockDate?.after(now) != false -> "pre-lock"; else -> "post-lock" },
                    "landerDate" to landerDate?.let(utc::format), "lockDate" to lockDate?.let(utc::format), "currentRound" to currentRound,
                    "maxEntries" to maxEntries, "triggers" to triggers, "thirdParty" to emptyMap<String, Int>(), "startupURL" to url,
                    "configURL" to url.substringBeforeLast('/') + "/config"))
            }
            else -> null
        }
    }

    /** enableAlerts/<swid>/<app id> (PUT, the ids in the body), disableAlerts/<swid>/<app id>?id=…, getPrefs, trackOpenedAlert/…. */
    private fun alert(name: String?, args: List<String>, exchange: HttpExchange): String? {
        args.firstOrNull()?.takeIf { name == "enableAlerts" || name == "disableAlerts" }?.let { fan = it }
        val chosen = alerts.getOrPut(fan) { linkedSetOf() }
        return when (name) {
            "enableAlerts" -> "{}".also {
                JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonArray.forEach { chosen += it.asJsonObject["id"].asString }
            }
            "disableAlerts" -> "{}".also { chosen -= pairs(exchange.requestURI.rawQuery).filter { it.first == "id" }.map { it.second }.toSet() }
            "getPrefs" -> json("recipientLists" to chosen.map { mapOf("recipientListId" to it, "enabled" to "true") })
            "trackOpenedAlert" -> "{}"
            "alertContent" -> args.firstOrNull()?.let { alertContents[it] }
            else -> null
        }
    }

    /** The fan's reminder subscription: its status, subscribing and unsubscribing (`type=reminder`). */
    private fun subscription(name: String, q: Map<String, String>): String? = when {
        name == "subscriptionStatus" -> json("subscriptions" to listOf(mapOf("type" to "reminder", "isActive" to (fan in reminders))))
        q["type"] != "reminder" -> null
        else -> json("result" to mapOf("success" to true)).also { if (name == "subscribe") reminders += fan else reminders -= fan }
    }

    private fun save(e: Entry, q: Map<String, String>) {
        e.picks = q["pickString"].orEmpty()
        e.tie1 = q["tie1"]?.toIntOrNull() ?: 0
        e.tie2 = q["tie2"]?.toIntOrNull() ?: 0
    }

    /** 10 points for a right first-round pick, doubling each round (game index: 32 first-round games, then 16, 8 …). */
    private fun points(e: Entry): Int = e.picks.split('|').withIndex().sumOf { (i, pick) ->
        val winner = games.getOrNull(i)?.get("winningTeamID")?.asInt
        if (winner == null || pick != winner.toString()) 0 else 10 shl listOf(32, 48, 56, 60, 62, 63).indexOfFirst { i < it }
    }

    private fun entryJson(e: Entry): Map<String, Any?> = mapOf("entryID" to e.id, "entryName" to e.name, "points" to points(e),
        "rank" to 1 + entries.values.count { points(it) > points(e) },
        "picks" to e.picks.takeIf { it.isNotEmpty() }?.let {
            mapOf("pickString" to it, "tiebreaker1" to e.tie1, "tiebreaker2" to e.tie2, "championTeamID" to it.substringAfterLast('|').toIntOrNull())
        },
        "groups" to groups.values.filter { e.id in it.entries }.map { mapOf("ID" to it.id, "name" to it.settings["name"], "size" to it.entries.size) })

    private fun groupJson(g: Group) = mapOf("groupID" to g.id, "name" to g.settings["name"], "size" to g.entries.size,
        "isPrivate" to (g.settings["isPrivate"] == "1"))

    /** Entries by points, best first, ranked (equal points share a rank). */
    private fun ranked(list: List<Entry>): List<Map<String, Any?>> {
        val sorted = list.map { it to points(it) }.sortedByDescending { it.second }
        return sorted.map { (e, p) ->
            mapOf("entryID" to e.id, "entryName" to e.name, "userName" to userNames[e.swid].orEmpty(), "points" to p, "rank" to 1 + sorted.count { it.second > p },
                "pickString" to e.picks, "winningTeamID" to e.picks.substringAfterLast('|').toIntOrNull())
        }
    }

    private fun json(pair: Pair<String, Any?>) = gson.toJson(mapOf(pair))

    private fun query(raw: String?): Map<String, String> = pairs(raw).toMap()

    private fun pairs(raw: String?): List<Pair<String, String>> = raw.orEmpty().split('&').filter { it.contains('=') }.map {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun reply(exchange: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
