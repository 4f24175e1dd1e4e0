package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A GraphQL response's "extensions": the SDK's own extension (token, grant, session, feature
 * flags) under "sdk", when the service sends one.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GraphQlResponseExtensions(
    val sdk: GraphQlSDKExtension? = null
)
