/*
 * Wraps an EnableProfileKidsModeResult under the JSON key enableProfileKidsMode for Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnableProfileKidsModeResultWrapper(
  public val enableProfileKidsMode: EnableProfileKidsModeResult
)
