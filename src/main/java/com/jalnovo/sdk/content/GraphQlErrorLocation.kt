/*
 * Holds the line and column numbers of a GraphQL error; both are required.
 */
package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GraphQlErrorLocation(
    val line: Int,
    val column: Int
)
