package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * The nullable field lets the JSON omit the flag or set it null.
 */
@JsonClass(generateAdapter = true)
public data class AccountParentalControls(
  /**
   * Indicates whether or not profile creation is protected by a parent
   */
  public val isProfileCreationProtected: Boolean?,
)
