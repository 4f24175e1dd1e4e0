/*
 * Avatar data: a required id and a required selection flag.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProfileAvatar(
  public val id: String,
  public val userSelected: Boolean
)
