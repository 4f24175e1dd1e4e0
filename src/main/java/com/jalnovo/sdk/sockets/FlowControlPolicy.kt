/*
 * Holds a policy type and a list of event type strings, both required in JSON.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FlowControlPolicy(val policy: FlowControlPolicyType, val eventTypes: List<String>)
