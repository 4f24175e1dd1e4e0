package com.jalnovo.sdk.internal.purchase

import com.jalnovo.sdk.internal.configuration.RetryPolicy
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.purchase.PurchaseActivationResult
import com.jalnovo.sdk.purchase.ReceiptClaimBody
import io.reactivex.Single

/**
 * Posts receipt claims to the purchase service's redeem and restore links.
 */
internal interface PurchaseClient {

    fun getRetryPolicy(transaction: ServiceTransaction): Single<RetryPolicy>

    fun redeem(transaction: ServiceTransaction, tokenMap: Map<String, String>, payload: ReceiptClaimBody): Single<out PurchaseActivationResult?>

    fun restore(transaction: ServiceTransaction, tokenMap: Map<String, String>, payload: ReceiptClaimBody): Single<out PurchaseActivationResult?>
}
