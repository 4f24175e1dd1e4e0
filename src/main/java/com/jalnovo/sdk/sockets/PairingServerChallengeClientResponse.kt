/*
 * Moshi-serialized client reply that holds a single challenge code.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class PairingServerChallengeClientResponse(val challengeCode: String)
