/*
 * Holds an optional Account and an optional Session, both nullable, for JSON mapping.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateProfile(
  public val account: Account?,
  public val activeSession: Session?,
)
