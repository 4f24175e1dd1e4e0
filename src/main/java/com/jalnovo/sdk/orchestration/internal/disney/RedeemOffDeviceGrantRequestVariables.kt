/*
 * Holds the single "input" object that a request carries under its "variables" key.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RedeemOffDeviceGrantRequestVariables(
  val input: RedeemOffDeviceGrantInput
)
