/*
 * Pairs a context string with the QueryBuilder that shapes a content request.
 */
package com.jalnovo.sdk.content.rest

import androidx.annotation.Keep

@Keep
class ContentQuery(
    val context: String,
    val query: QueryBuilder
)
