/*
 * Holds a registration result for Moshi codegen, which generates its adapter; only actionGrant is
 * non-null, so a missing or null actionGrant fails parsing.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RegisterResult(
    public val account: Account?,
    public val activeSession: Session?,
    public val identity: Identity?,
    public val paywall: Paywall?,
    public val token: Token?,
    public val documents: Documents?,
    public val actionGrant: String
)
