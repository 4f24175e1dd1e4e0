/*
 * Input for redeeming an off-device grant: two required strings, plus actionGrant and
 * offDeviceRedemptionFlow, which may be null.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RedeemOffDeviceGrantInput(
    val offDeviceGrant: String,
    val refreshToken: String,
    val actionGrant: String?,
    val offDeviceRedemptionFlow: OffDeviceRedemptionFlow?
)
