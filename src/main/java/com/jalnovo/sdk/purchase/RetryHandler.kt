package com.jalnovo.sdk.purchase

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.internal.token.AccessTokenProvider

import io.reactivex.Single

/**
 * Runs a receipt claim request.
 */
internal interface RetryHandler {

    var tokenMap: Map<String, String>

    fun run(): Single<out PurchaseActivationResult>
}

/**
 * Runs [operation] with the store and access token, then updates the access context
 * if the response needs a refresh and emits the response.
 */
internal fun executeRetry(
    transaction: ServiceTransaction,
    accessTokenProvider: AccessTokenProvider,
    accessContextUpdater: AccessContextUpdater,
    receiptClaim: ReceiptClaim,
    operation: (Map<String, String>, ReceiptClaimBody) -> Single<out PurchaseActivationResult>
): Single<out PurchaseActivationResult> {
    // The token comes first, then the operation runs, then the access context is updated. The
    // original response is emitted only after that update succeeds, and any failure ends the
    // chain.
    return accessTokenProvider
        .getAccessToken(transaction)
        .flatMap { token ->
            val map = mapOf("{store}" to receiptClaim.store, "{accessToken}" to token)
            operation(map, receiptClaim.claimBody)
        }
        .flatMap { response ->
            accessContextUpdater.getOrUpdate(transaction, response.needsRefresh).map { response }
        }
}
