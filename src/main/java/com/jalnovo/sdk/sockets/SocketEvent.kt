/*
 * Holds the string identifiers for the socket layer: extension getters on Dust.Events that return
 * fixed telemetry event URNs for edge connection outcomes, constants naming the schemas that
 * socket messages refer to, and the message type values for socket events. Every member here is a
 * fixed value with no state, so any of them can be read in any order.
 */
package com.jalnovo.sdk.sockets

import com.jalnovo.sdk.internal.telemetry.dust.Dust

/**
 * Each getter is an extension on Dust.Events and returns the same literal on every call without
 * touching the receiver, so its result can be compared by plain string equality wherever a
 * telemetry event name is expected.
 */
fun Dust.Events.getATEDGE_AUTH_FAIL() = "urn:fentatia:dust:bamsdk:service:atedge:authfail"

fun Dust.Events.getATEDGE_CLOSEDBYSERVER() = "urn:fentatia:dust:bamsdk:service:atedge:closedbyserver"

fun Dust.Events.getATEDGE_CONNECTED() = "urn:fentatia:dust:bamsdk:service:atedge:connected"

fun Dust.Events.getATEDGE_FAILTOCONNECT() = "urn:fentatia:dust:bamsdk:service:atedge:failtoconnect"

fun Dust.Events.getATEDGE_OPEN_FAIL() = "urn:fentatia:dust:bamsdk:service:atedge:openfail"

fun Dust.Events.getATEDGE_RECONNECTRECEIVED() =
  "urn:fentatia:dust:bamsdk:service:atedge:reconnectreceived"

fun Dust.Events.getATEDGE_SOCKET_FAIL() = "urn:fentatia:dust:bamsdk:service:atedge:socketfail"

fun Dust.Events.getATEDGE_SOCKET_FAIL_RETRY() =
    "urn:fentatia:dust:bamsdk:service:atedge:socketfail_retry"

fun Dust.Events.getATEDGE_SOCKET_FAIL_STOP() =
    "urn:fentatia:dust:bamsdk:service:atedge:socketfail_stop"

fun Dust.Events.getATEDGE_UNKNOWN_FRAME() = "urn:fentatia:dust:bamsdk:service:atedge:unknownframe"

/**
 * Schema locations are split across two literals joined with +, which const val still accepts
 * because both operands are compile-time constants.
 */
internal const val SCHEMA_AUTH =
  "https://git.example/schema-registry/schema-registry/blob/" +
    "master/dss/event/edge/1.0.0/sdk/transport/authenticate.oas2.yaml"

internal const val SCHEMA_FLOW_CONTROL =
  "https://git.example/schema-registry/schema-registry/blob/master" +
    "/dss/event/edge/1.0.0/sdk/flow-control-request.oas2.yaml"

/**
 * Constants for basic socket messages
 */
internal const val TYPE_REQUEST_AUTH = "urn:dss:event:edge:sdk:authentication"

/**
 * As const val strings, these are inlined into every use at compile time, so changing one requires
 * recompiling its callers.
 */
internal const val TYPE_SERVER_RECONNECT = "urn:dss:event:edge:sdk:reconnect"
internal const val TYPE_SERVER_TOKENREFRESH = "urn:dss:event:edge:sdk:token:refresh"
internal const val TYPE_ERROR_AUTH = "urn:dss:transport:edge:event:unauthenticated"
internal const val TYPE_SUCCESS_AUTH = "urn:dss:transport:edge:event:authenticated"
internal const val TYPE_DRM_RELEASE = "urn:dss:event:edge:sdk:drm:license:release:all"
internal const val TYPE_FLOW_CONTROL_REQUEST = "urn:dss:event:edge:sdk:flowControlRequest"
internal const val TYPE_FLOW_CONTROL_ERROR = "urn:dss:event:edge:sdk:flowControlErrorResponse"
internal const val TYPE_OFF_DEVICE_TOKEN_REFRESH = "urn:dss:event:offDeviceLogin:refresh"

internal const val WEAPON_X_SCHEMA =
  "https://git.example/schema-registry/schema-registry/blob/master" +
    "/dss/event/experimentation/weaponx/2.0.0/weaponx-exposure.oas2.yaml"
