/*
 * Holds a single required linkToken string, serialized under the same JSON name.
 */
package com.jalnovo.sdk.internal.activation

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class ActivationRequest(
  val linkToken: String
)
