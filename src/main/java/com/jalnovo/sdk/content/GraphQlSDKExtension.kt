/*
 * Holds the parsed extension payload: an optional token, grant, session and map of feature flags,
 * each nullable.
 */
package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GraphQlSDKExtension(
    val token: GraphQlToken?,
    val grant: GraphQlGrant?,
    val session: Session?,
    val featureFlags: Map<String, Any>?
)
