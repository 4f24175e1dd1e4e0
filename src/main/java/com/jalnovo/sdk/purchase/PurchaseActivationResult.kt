package com.jalnovo.sdk.purchase

import com.jalnovo.sdk.internal.service.ServiceError
import com.squareup.moshi.JsonClass

/**
 * The purchase service's answer to a receipt claim: 200 gives a success, 202 a failure (the claim
 * is kept and access is temporary). [needsRefresh] is true when the service says the access token
 * must be refreshed.
 */
sealed class PurchaseActivationResult {

    abstract val needsRefresh: Boolean

    abstract fun toAccessStatus(): AccessStatus

    data class PurchaseSuccessActivationResult(
        val result: PurchaseSuccessActivationResultWrapper,
        override val needsRefresh: Boolean
    ) : PurchaseActivationResult() {
        override fun toAccessStatus() = AccessStatus(result.purchases, result.invalid, false)
    }

    data class PurchaseFailureActivationResult(
        val result: PurchaseFailureActivationResultWrapper,
        override val needsRefresh: Boolean
    ) : PurchaseActivationResult() {
        override fun toAccessStatus() = AccessStatus(result.purchases, result.invalid, true)
    }

    @JsonClass(generateAdapter = true)
    data class PurchaseSuccessActivationResultWrapper(
        val invalid: List<ServiceError>?,
        val purchases: List<PurchaseActivation>?
    )

    @JsonClass(generateAdapter = true)
    data class PurchaseFailureActivationResultWrapper(
        val invalid: List<ServiceError>?,
        val purchases: List<PurchaseActivation>?
    )
}
