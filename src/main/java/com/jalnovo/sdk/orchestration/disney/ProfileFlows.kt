/*
 * Profile flow container holding a single optional ProfileStar.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProfileFlows(
  public val star: ProfileStar?
)
