package com.jalnovo.sdk.purchase

import io.reactivex.Single

/**
 * Sends receipt claims to the purchase service and gives the resulting [AccessStatus].
 */
interface PurchaseExtension {

    fun redeem(claim: ReceiptClaim): Single<AccessStatus>

    fun restore(claim: ReceiptClaim): Single<AccessStatus>
}
