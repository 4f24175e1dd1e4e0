/*
 * Holds the two required, non-null strings email and passcode for RedeemOtp.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemOtpInput(val email: String,
                          val passcode: String)
