/*
 * Groups the results of one query response; with generated Moshi adapters, only documents and
 * retrieveProfilePin may be null or absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Query(
  public val check: Operations,
  public val me: Me,
  public val documents: Documents?,
  public val globalConfiguration: Globalization,
  public val configuration: Configuration,
  public val orderStatus: OrderStatusResult,
  public val retrieveProfilePin: String?
)
