/*
 * Session record with a single field; Moshi generates its adapter and @Keep preserves it through
 * code shrinking.
 */
package com.jalnovo.sdk.internal.token

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class TinySession(val sessionId: String)
