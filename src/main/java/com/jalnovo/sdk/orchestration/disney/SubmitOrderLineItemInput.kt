package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Line item of an order to submit
 */
@Keep
@JsonClass(generateAdapter = true)
data class SubmitOrderLineItemInput(
    val sku: String,
)
