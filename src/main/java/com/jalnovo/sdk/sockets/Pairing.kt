/*
 * Holds a pairing's id and verification, both required, non-null strings.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pairing(val id: String, val verification: String)
