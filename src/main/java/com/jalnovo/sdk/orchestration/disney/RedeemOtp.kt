/*
 * Groups six nullable parts (account, session, identity, paywall, token, documents) for Moshi to
 * read and write through the adapter its JsonClass annotation requests.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemOtp(val account: Account?,
                     val activeSession: Session?,
                     val identity: Identity?,
                     val paywall: Paywall?,
                     val token: Token?,
                     val documents: Documents?)
