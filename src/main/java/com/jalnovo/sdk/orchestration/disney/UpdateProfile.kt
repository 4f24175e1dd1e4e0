/*
 * A value type with three nullable fields; the annotation asks Moshi for a dedicated JSON adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfile(
  val account: Account?,
  val activeSession: Session?,
  val token: Token?
)
