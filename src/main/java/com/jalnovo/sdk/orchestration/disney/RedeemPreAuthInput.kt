/*
 * Holds the email and token passed as the redeemPreAuth mutation input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemPreAuthInput(val email: String, val token: String)
