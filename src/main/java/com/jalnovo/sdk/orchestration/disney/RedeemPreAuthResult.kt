package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

/**
 * redeemPreAuth response container
 */
@JsonClass(generateAdapter = true)
data class RedeemPreAuthResult(
    /**
     * Account
     */
    val account: Account?,
    /**
     * active session
     */
    val activeSession: Session?,
    /**
     * identity
     */
    val identity: Identity?,
    /**
     * Paywall
     */
    val paywall: Paywall?,
    /**
     * Documents
     */
    val documents: Documents?
)
