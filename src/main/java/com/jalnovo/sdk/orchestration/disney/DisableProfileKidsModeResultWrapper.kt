/*
 * Holds the disableProfileKidsMode result under a key of that name.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisableProfileKidsModeResultWrapper(
  val disableProfileKidsMode: DisableProfileKidsModeResult
)
