package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Defines the input parameters for the submitOrder mutation.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubmitOrderMutationRequestVariables(
    val submitOrder: SubmitOrderInput
)
