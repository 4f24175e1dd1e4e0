package com.jalnovo.sdk.purchase

import com.jalnovo.sdk.internal.purchase.PurchaseClient
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * The [PurchaseExtension] the purchase plugins use: each claim runs through its retry handler in a
 * new transaction and the service's answer becomes an [AccessStatus].
 */
internal class DefaultPurchaseExtension @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val purchaseClient: PurchaseClient,
    private val accessTokenProvider: AccessTokenProvider,
    private val accessContextUpdater: AccessContextUpdater
) : PurchaseExtension {

    override fun redeem(claim: ReceiptClaim): Single<AccessStatus> =
        RedeemRetryHandler(purchaseClient, transactionProvider.get(), claim, accessTokenProvider, accessContextUpdater)
            .run().map { it.toAccessStatus() }

    override fun restore(claim: ReceiptClaim): Single<AccessStatus> =
        RestoreRetryHandler(purchaseClient, transactionProvider.get(), claim, accessTokenProvider, accessContextUpdater)
            .run().map { it.toAccessStatus() }
}
