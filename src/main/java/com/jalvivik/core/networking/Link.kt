package com.jalvivik.core.networking

import com.squareup.moshi.JsonClass

/**
 * A service endpoint: its address (which may hold `{name}` templates), method, headers and
 * timeouts (seconds; 0 keeps the client's). [optionalHeaders] maps a header name to the template
 * its value is taken from; such a header is sent only when a caller supplies it.
 */
@JsonClass(generateAdapter = false)
data class Link(
    val href: String,
    val method: String = "GET",
    val headers: Map<String, String> = emptyMap(),
    val queryParams: Map<String, String> = emptyMap(),
    val optionalHeaders: Map<String, String> = emptyMap(),
    val timeout: Long = 0,
    val readTimeout: Long = 0,
    val writeTimeout: Long = 0,
    val connectTimeout: Long = 0,
    val templated: Boolean = false,
    @Transient val body: (() -> Any?)? = null
) {
    /**
     * Throws [RequestException] when a `{template}` is still unfilled in the href.
     */
    fun verify() {
        if (TEMPLATE.containsMatchIn(href)) {
            throw RequestException("Link has unfilled templates: $href")
        }
    }

    /**
     * Replaces each `{key}` of the href, headers and query values with its value in [values] (keys given with or
     * without their braces).
     */
    fun updateTemplates(values: Map<String, String>): Link {
        if (values.isEmpty()) return this
        fun String.fill(): String = values.entries.fold(this) { acc, (key, value) -> acc.replace(if (key.startsWith("{")) key else "{$key}", value) }
        return copy(
            href = href.fill(),
            headers = headers.mapValues { it.value.fill() },
            queryParams = queryParams.mapValues { it.value.fill() }
        )
    }

    /**
     * The same link with [extra] headers added (replacing those of the same name).
     */
    fun withHeaders(extra: Map<String, String>): Link = copy(headers = headers + extra)

    /** This link at [url] (the address the caller was handed for it), its templates filled from [values]. */
    fun updateTemplates(values: Map<String, String>, url: String): Link = copy(href = url).updateTemplates(values)

    fun toLinkBuilder(): Builder = Builder(this)

    /**
     * Builds a changed copy of a [Link].
     */
    class Builder(link: Link = Link("")) {
        private var href = link.href
        private var method = link.method
        private val headers = link.headers.toMutableMap()
        private val queryParams = link.queryParams.toMutableMap()
        private val optionalHeaders = link.optionalHeaders
        private val timeouts = longArrayOf(link.timeout, link.readTimeout, link.writeTimeout, link.connectTimeout)
        private val templated = link.templated
        private var body = link.body

        fun href(href: String) = apply { this.href = href }

        fun url(url: String) = href(url)

        fun method(method: String) = apply { this.method = method }

        fun header(name: String, value: String) = apply { headers[name] = value }

        fun clearHeader(name: String) = apply { headers.remove(name) }

        /** Adds each header with its supplied value. */
        fun headers(list: List<OptionalHeader>) = apply { list.forEach { headers[it.name] = it.value } }

        /** Adds the optional headers a caller supplied. */
        fun optionalHeaders(list: List<OptionalHeader>) = headers(list)

        /** The body the request for the link sends, made when it is sent. */
        fun body(body: () -> Any?) = apply { this.body = body }

        fun queryParams(block: QueryParams.Builder.() -> Unit) = apply {
            queryParams.putAll(QueryParams.Builder().apply(block).build())
        }

        fun build(): Link = Link(
            href, method, headers.toMap(), queryParams.toMap(), optionalHeaders,
            timeouts[0], timeouts[1], timeouts[2], timeouts[3], templated, body
        )
    }

    companion object {
        private val TEMPLATE = Regex("\\{[^}]+\\}")
    }
}

/**
 * A header sent only when the caller supplies it: [name], the [template] the link names for it,
 * and the [value] to send.
 */
data class OptionalHeader(val name: String, val template: String, val value: String)

/**
 * Query parameters added to a [Link].
 */
object QueryParams {
    class Builder {
        private val params = LinkedHashMap<String, String>()

        fun add(key: String, value: String) = apply { params[key] = value }

        fun add(values: Map<String, String>) = apply { params.putAll(values) }

        fun build(): Map<String, String> = params.toMap()
    }
}

/**
 * A request that could not be built or sent.
 */
open class RequestException(message: String? = null, cause: Throwable? = null) : Exception(message ?: cause?.message, cause)
