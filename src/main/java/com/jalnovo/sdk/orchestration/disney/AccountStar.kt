package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Required field: JSON that omits isOnboarded or sets it null fails to parse.
 */
@JsonClass(generateAdapter = true)
public data class AccountStar(
  /**
   * Indicates whether or not the account has been onboarded to star
   */
  public val isOnboarded: Boolean,
)
