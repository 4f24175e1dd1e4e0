/*
 * Holds the six parts of a registration response, each nullable, so any of them may be absent from
 * the JSON. @JsonClass marks it for a Moshi adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResult (
        val account : Account?,
        val activeSession : Session?,
        val identity : Identity?,
        val paywall : Paywall?,
        val token : Token?,
        val documents : Documents?
)
