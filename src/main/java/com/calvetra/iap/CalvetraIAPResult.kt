package com.calvetra.iap

import com.squareup.moshi.JsonClass

/**
 * Outcome of a [Market] request: one of the [Market] response codes and an optional message.
 */
@JsonClass(generateAdapter = true)
data class CalvetraIAPResult(
    val response: Int,
    val message: String?
) {
    /**
     * Only the plain OK code counts; acknowledge and consume report their own codes.
     */
    val isSuccess: Boolean
        get() = response == Market.BILLING_RESPONSE_RESULT_OK

    val isFailure: Boolean
        get() = !isSuccess
}
