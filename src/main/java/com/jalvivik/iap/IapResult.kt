package com.jalvivik.iap

import com.calvetra.iap.Market
import com.jalnovo.iap.BaseIAPResult

/**
 * Outcome of a [BillingMarket] request. The codes are those of [Market]: OK is 0, user cancelled
 * 9, acknowledge 12/13 and consume 14/15 for success/failure.
 */
class IapResult(
    private val code: Int,
    private val text: String?
) : BaseIAPResult {

    override fun getResponseCode(): Int = code

    override fun getMessage(): String? = text

    override fun isSuccess(): Boolean = code == Market.BILLING_RESPONSE_RESULT_OK

    val isFailure: Boolean
        get() = !isSuccess()

    override fun toString(): String = "IapResult(responseCode=$code, message=$text)"
}
