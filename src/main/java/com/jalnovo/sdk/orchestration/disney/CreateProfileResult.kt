/*
 * Pairs an optional Account with an optional active Session; either may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfileResult (
    val account: Account?,
    val activeSession: Session?
)
