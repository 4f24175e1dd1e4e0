/*
 * Wraps the single required code string of a GraphQL error extension.
 */
package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GraphQlErrorExtension(val code: String)
