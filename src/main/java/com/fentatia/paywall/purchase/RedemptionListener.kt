package com.fentatia.paywall.purchase

import com.jalvivik.iap.IapResult
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.sdk.purchase.AccessStatus

/**
 * Receives what the SDK answered to redeeming one purchase or restoring the user's purchases.
 * fromTempAccess tells a restore of receipts that had only temporary access.
 */
interface RedemptionListener {

    fun onRedemptionComplete(accessStatus: AccessStatus, purchase: BaseIAPPurchase)

    fun onRedemptionError(exception: Throwable, result: IapResult, purchase: BaseIAPPurchase)

    fun onRestoreComplete(accessStatus: AccessStatus?, fromTempAccess: Boolean)

    fun onRestoreError(exception: Throwable, fromTempAccess: Boolean)
}
