package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * The request data for requesting an OTP.
 *
 * @param email The email address.
 * @param reason The reason the OTP was requested.
 */
@JsonClass(generateAdapter = true)
public data class RequestOtpInput(
  public val email: String,
  public val reason: OtpReason
)
