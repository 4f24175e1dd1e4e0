/*
 * Holds three optional sections, all nullable, so JSON input may omit any of them or set it to
 * null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Locations(
  @Json(name = "manual")
  public val manual: Manual?,
  @Json(name = "purchase")
  public val purchase: Purchase?,
  @Json(name = "registration")
  public val registration: Registration?
)
