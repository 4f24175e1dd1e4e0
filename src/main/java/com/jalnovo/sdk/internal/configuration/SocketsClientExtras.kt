/*
 * Holds socket client extras; by default the protocol headers map json and protobuf to their
 * SocketProtocol definitions, leaving out ENCRYPTED_JSON, and the other collections start empty.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocketsClientExtras(
    val protocolHeaders: Map<String, String> = mapOf(
        "json" to SocketProtocol.JSON.definition,
        "protobuf" to SocketProtocol.PROTOBUF.definition
    ),
    val regionalEndpointMapping: Map<String, String> = emptyMap(),
    val supportedProtocols: List<String> = emptyList(),
    val pairedConnectionEndpointMapping: Map<String, String> = emptyMap(),
) : ClientExtras
