package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Payload of the submitOrder field. orderGuid must be present and non-null when read.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubmitOrderResult(
    /**
     * Id which uniquely identifies the order.
     */
    val orderGuid: String
)
