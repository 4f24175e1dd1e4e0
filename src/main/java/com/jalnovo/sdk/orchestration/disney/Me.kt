package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

/** The data of the signed in identity: its account, identity, active session, paywall and documents */
@JsonClass(generateAdapter = true)
public data class Me(
  public val account: Account,
  public val identity: Identity?,
  public val activeSession: Session?,
  public val paywall: Paywall?,
  public val documents: Documents?
)
