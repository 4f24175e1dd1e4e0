/*
 * Wraps an optional entryPin string; null is an accepted value here.
 */
package com.jalnovo.sdk.internal.account

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class SwitchProfile(
  val entryPin: String?
)
