/*
 * Holds the single requestLicensePlate object that encloses a license-plate result.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestLicensePlateResultWrapper(
  public val requestLicensePlate: RequestLicensePlateResult
)
