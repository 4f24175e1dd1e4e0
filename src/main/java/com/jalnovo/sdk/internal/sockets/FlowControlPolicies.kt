/*
 * A JSON wrapper whose single "policies" key holds the list of flow control policies.
 */
package com.jalnovo.sdk.internal.sockets

import androidx.annotation.Keep

import com.jalnovo.sdk.sockets.FlowControlPolicy
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FlowControlPolicies(
    val policies: List<FlowControlPolicy>
)
