package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The active session of a refreshToken mutation's result: the selection set asks for its sessionId only.
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class ActiveSession(
  val sessionId: String
)
