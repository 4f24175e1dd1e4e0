package com.jalnovo.sdk.content.rest

import com.jalnovo.sdk.internal.configuration.ContentClientExtras
import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.converters.Converter

/**
 * Turns a content query into the request the content service takes: the URL (from the service
 * link, the HTTP method and the content client's extras) and, for a POST, the body.
 */
interface QueryBuilder {
    fun createQueryUrl(link: Link, method: String, converter: Converter, extras: ContentClientExtras): Link

    fun createPostContent(converter: Converter): String
}
