/*
 * Sends a receipt restore request through the shared retry flow. run passes its dependencies to
 * executeRetry, whose operation calls purchaseClient.restore with the store and token map and the
 * claim body. tokenMap starts empty and is never read here.
 */
package com.jalnovo.sdk.purchase

import com.jalnovo.sdk.internal.purchase.PurchaseClient
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.internal.token.AccessTokenProvider

internal class RestoreRetryHandler internal constructor(
    val purchaseClient: PurchaseClient,
    val serviceTransaction: ServiceTransaction,
    val receiptClaim: ReceiptClaim,
    val accessTokenProvider: AccessTokenProvider,
    val accessContextUpdater: AccessContextUpdater
) : RetryHandler {

    override var tokenMap: Map<String, String> = mapOf()

    override fun run() = executeRetry(serviceTransaction, accessTokenProvider, accessContextUpdater, receiptClaim) { map, claimBody ->
        purchaseClient.restore(serviceTransaction, map, claimBody)
    }
}
