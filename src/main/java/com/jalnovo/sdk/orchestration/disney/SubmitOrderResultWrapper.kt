package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Defines the response type containing the orderGuid.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubmitOrderResultWrapper(
    val submitOrder: SubmitOrderResult
)
