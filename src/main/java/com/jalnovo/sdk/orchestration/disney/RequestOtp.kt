package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * The result of requesting an OTP.
 *
 * @param accepted Whether or not the request was accepted.
 */
@JsonClass(generateAdapter = true)
public data class RequestOtp(
  public val accepted: Boolean
)
