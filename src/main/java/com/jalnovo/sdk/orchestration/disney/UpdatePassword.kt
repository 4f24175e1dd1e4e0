package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

/**
 * @property account Returns the account.
 * @property activeSession Returns the session.
 * @property token Returns the token.
 */
@JsonClass(generateAdapter = true)
data class UpdatePassword(
  val account: Account?,
  val activeSession: Session?,
  val token: Token?
)
