/*
 * Implements QueryBuilder by filling the link's templates from a fixed variable map, so every
 * parameter travels in the URL.
 */
package com.jalnovo.sdk.content.rest

import androidx.annotation.Keep
import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.internal.configuration.ContentClientExtras as ContentExtras

@Keep
data class RestQuery(
    val variables: Map<String, String>
) : QueryBuilder {

    /**
     * The method, converter and extras are ignored, so the same URL results for any HTTP method.
     */
    override fun createQueryUrl(link: Link, method: String, converter: Converter, extras: ContentExtras): Link {
        return link.updateTemplates(variables)
    }

    override fun createPostContent(converter: Converter): String {
        // No request body is produced, even for a POST.
        return ""
    }

}
