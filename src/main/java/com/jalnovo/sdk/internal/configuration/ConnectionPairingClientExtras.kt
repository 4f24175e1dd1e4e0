/*
 * Pairing client extras holding one string-to-string map, empty by default.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionPairingClientExtras(val regionalEndpointMapping: Map<String, String> = mapOf()) : ClientExtras
