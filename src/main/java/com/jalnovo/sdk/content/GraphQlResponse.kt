package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The body of a GraphQL answer: data and errors may both be set when a result is partial.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GraphQlResponse<T>(
    val data: T? = null,
    val errors: List<GraphQlError>? = null,
    val extensions: GraphQlResponseExtensions = GraphQlResponseExtensions()
)
