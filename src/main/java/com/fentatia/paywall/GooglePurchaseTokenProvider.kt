package com.fentatia.paywall

import com.fentatia.paywall.dagger.PurchaseTokenProvider
import com.jalvivik.iap.google.GoogleIAPPurchase
import com.jalnovo.iap.BaseIAPPurchase
import javax.inject.Inject

/**
 * Implementation of the PurchaseTokenProvider for getting Google Play pay tokens
 */
class GooglePurchaseTokenProvider @Inject constructor() : PurchaseTokenProvider {

    /**
     * A purchase from any other store yields null rather than failing on the cast.
     */
    override fun purchaseToken(purchase: BaseIAPPurchase): String? {
        return (purchase as? GoogleIAPPurchase)?.token
    }
}
