package com.fentatia.paywall.purchase

import android.app.Activity
import android.content.Intent
import com.jalvivik.iap.IapProduct
import com.jalvivik.iap.PurchaseListener
import com.jalnovo.iap.BaseIAPPurchase

/**
 * The paywall's side of a store: every result arrives at the [PurchaseListener] given to [setup].
 */
interface PurchaseDelegate {

    fun setup(activity: Activity, base64Key: String?, listener: PurchaseListener)

    fun queryProducts(skus: List<String>)

    fun purchase(product: IapProduct)

    /**
     * Buys [product] in place of the purchase of [oldSku] that holds [oldSkuToken].
     */
    fun upgradePurchase(product: IapProduct, oldSku: String, oldSkuToken: String)

    /**
     * Asks the store again for the purchases the user owns.
     */
    fun restorePurchases()

    fun acknowledgePurchase(purchase: BaseIAPPurchase)

    fun consumePurchase(purchase: BaseIAPPurchase)

    fun cleanUp()

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
