/*
 * Moshi-serialized pairing reply carrying an algorithm parameter and a Pairing.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PairingResponse(
    val algorithmParameter : String,
    val pairing: Pairing
)
