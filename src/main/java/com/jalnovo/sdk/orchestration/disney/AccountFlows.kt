/*
 * Holds an optional AccountStar, and Moshi generates its JSON adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AccountFlows(
  public val star: AccountStar?,
)
