package com.jalnovo.sdk.sockets

import androidx.annotation.Keep

/**
 * Flow control policies the edge applies to event types, each written as its urn.
 */
@Keep
enum class FlowControlPolicyType(val urn: String) {
    unthrottledCustom("urn:dss:event:edge:sdk:flowControl:policy:unthrottledCustom"),
    throttled("urn:dss:event:edge:sdk:flowControl:policy:throttled"),
    paused("urn:dss:event:edge:sdk:flowControl:policy:paused")
}
