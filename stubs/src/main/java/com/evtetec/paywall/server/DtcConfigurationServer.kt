// Stand-in for the paywall's direct-to-consumer configuration service, which can't be had: a small HTTP server on
// 127.0.0.1 serving the paywall library configuration documents it is given, by the path they were published under.
package com.evtetec.paywall.server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Answers `GET /<name>` (query ignored) with the document [publish]ed under that name, 404 for any other; records the
 * path of every request.
 */
class DtcConfigurationServer {

    val requests: MutableList<String> = CopyOnWriteArrayList()
    private val documents = ConcurrentHashMap<String, String>()
    private var server: HttpServer? = null

    /** The base URL with a trailing slash, as a Retrofit base URL wants it. */
    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): DtcConfigurationServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                try {
                    val name = exchange.requestURI.path.removePrefix("/")
                    requests += exchange.requestURI.path
                    val document = documents[name]
                    val bytes = (document ?: "").toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    exchange.sendResponseHeaders(if (document != null && exchange.requestMethod == "GET") 200 else 404,
                        if (bytes.isEmpty()) -1 else bytes.size.toLong())
                    if (bytes.isNotEmpty()) exchange.responseBody.use { body -> body.write(bytes) }
                } finally {
                    exchange.close()
                }
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
    }

    /** Serves [json] at `/<name>` from now on. */
    fun publish(name: String, json: String) {
        documents[name] = json
    }
}
