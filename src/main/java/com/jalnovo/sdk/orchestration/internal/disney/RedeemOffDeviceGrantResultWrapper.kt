/*
 * Wraps the result object that sits under the JSON key "redeemOffDeviceGrant".
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RedeemOffDeviceGrantResultWrapper(
  val redeemOffDeviceGrant: RedeemOffDeviceGrantResult
)
