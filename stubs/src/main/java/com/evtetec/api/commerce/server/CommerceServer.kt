// Stand-in for the commerce (paywall and product) API, which can't be had: a small HTTP server on 127.0.0.1 serving the
// flows and products it is given, chosen by the request.
package com.evtetec.api.commerce.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Answers a paywall request (any path ending in `/paywall`) with the flow JSON [addFlow] was given for the request's
 * `action` (404 when none), and a product request (any path ending in `/product/all`) with the products JSON [setProducts]
 * was given (404 before that). Every request is recorded with its query (the app/platform/version parameters, `isLoggedIn`,
 * `payment_state` …).
 */
class CommerceServer {

    /** One request as it arrived. */
    data class Recorded(val path: String, val query: Map<String, String>)

    val requests: MutableList<Recorded> = CopyOnWriteArrayList()

    private val flows = ConcurrentHashMap<String, String>()
    @Volatile private var products: String? = null
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    /** Serves on [server] (by default a free port of 127.0.0.1). */
    fun start(server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)): CommerceServer = apply {
        this.server = server.apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The flow (JSON: screens and decisions) served for paywall requests with this `action`. */
    fun addFlow(action: String, json: String) {
        flows[action] = json
    }

    /** The products (JSON: {"products": […]}) served for product requests. */
    fun setProducts(json: String) {
        products = json
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = query(exchange.requestURI.rawQuery)
        requests.add(Recorded(path, query))
        val body = when {
            path.endsWith("/paywall") -> flows[query["action"].orEmpty()]
            path.endsWith("/product/all") -> products
            else -> null
        }
        reply(exchange, if (body == null) 404 else 200, body ?: "{}")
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
}
