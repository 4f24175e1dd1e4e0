/*
 * Holds the single enableProfileKidsMode input, which Moshi maps to a one-key JSON object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnableProfileKidsModeMutationRequestVariables(
  public val enableProfileKidsMode: EnableProfileKidsModeInput
)
