/*
 * Holds one required boolean, which is read from and written to the JSON key "accepted".
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RedeemOffDeviceGrantResult(
  val accepted: Boolean
)
