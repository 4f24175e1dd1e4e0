/*
 * One GraphQL error: the message is required, while locations, extensions and path are optional
 * and default to null.
 */
package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GraphQlError(
    val message: String,
    val locations: List<GraphQlErrorLocation>? = null,
    val extensions: GraphQlErrorExtension? = null,
    val path: List<String>? = null
)
