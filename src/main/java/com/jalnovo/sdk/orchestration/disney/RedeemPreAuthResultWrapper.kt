/*
 * Holds the response container under a required, non-null "redeemPreAuth" property.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemPreAuthResultWrapper(
        /**
         * redeemPreAuth response container
         */
        val redeemPreAuth: RedeemPreAuthResult
)
