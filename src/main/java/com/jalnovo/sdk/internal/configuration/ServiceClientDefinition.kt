package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link

/**
 * A service client from the configuration: its base URL, its endpoints by relationship name, its
 * extras, and headers added to every link it hands out.
 */
interface ServiceClientDefinition {
    val baseUrl: String
    val endpoints: Map<String, Link>
    val extras: ClientExtras
    var headers: Map<String, String>

    /**
     * The endpoint for [relationship], with a relative href resolved against [baseUrl] and the
     * client's headers added. A relationship the configuration lacks is an error naming the service.
     */
    fun getLink(relationship: String, serviceName: String): Link {
        val link = endpoints[relationship]
            ?: throw IllegalStateException("No endpoint '$relationship' configured for service '$serviceName'")
        val href = if (link.href.startsWith("http://") || link.href.startsWith("https://") || baseUrl.isEmpty()) {
            link.href
        } else {
            baseUrl.trimEnd('/') + "/" + link.href.trimStart('/')
        }
        return link.copy(href = href, headers = headers + link.headers)
    }
}
