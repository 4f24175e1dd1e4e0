/*
 * Maps FlowControlPolicyType to its urn string in both directions through Moshi's @FromJson and
 * @ToJson methods. A string matching none of the three listed urns throws JsonDataException.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

internal class FlowControlPolicyTypeAdapter {

    @FromJson
    fun fromJson(urn: String): FlowControlPolicyType = when (urn) {
        FlowControlPolicyType.unthrottledCustom.urn -> FlowControlPolicyType.unthrottledCustom
        FlowControlPolicyType.throttled.urn -> FlowControlPolicyType.throttled
        FlowControlPolicyType.paused.urn -> FlowControlPolicyType.paused
        else -> throw JsonDataException("unknown FlowControlPolicyType urn: $urn")
    }

    @ToJson
    fun toJson(policyType: FlowControlPolicyType): String {
        return policyType.urn
    }
}
