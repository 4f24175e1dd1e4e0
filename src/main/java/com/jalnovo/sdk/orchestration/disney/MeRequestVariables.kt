/*
 * Carries a MeRequest's two variables, each allowed to be null or absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeRequestVariables(
        val purchaseContext: PurchaseContext?,
        val purchaseContextId: String?
)
