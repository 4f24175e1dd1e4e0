/*
 * Moshi-serialized server challenge holding a challenge code and a verification string.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class PairingServerChallenge(val challengeCode: String, val verification: String)
