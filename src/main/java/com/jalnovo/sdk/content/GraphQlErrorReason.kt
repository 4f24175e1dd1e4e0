/*
 * Holds a GraphQL error's code, optional description, locations and path, and exposes code and
 * description as ErrorReason properties.
 */
package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GraphQlErrorReason(
    override val code: String,
    override val description: String?,
    val errorLocations: List<GraphQlErrorLocation>?,
    val path: List<String>?
) : ErrorReason
