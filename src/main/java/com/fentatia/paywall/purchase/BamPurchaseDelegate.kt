package com.fentatia.paywall.purchase

import android.app.Activity
import android.content.Intent
import com.jalvivik.iap.BillingMarket
import com.jalvivik.iap.IapProduct
import com.jalvivik.iap.PurchaseListener
import com.jalnovo.iap.BaseIAPPurchase

/**
 * [PurchaseDelegate] over a [BillingMarket]. Calls before [setup] have no activity to start a
 * purchase flow from and do nothing.
 */
class BamPurchaseDelegate(private val market: BillingMarket) : PurchaseDelegate {

    private var activity: Activity? = null
    private var listener: PurchaseListener? = null

    override fun setup(activity: Activity, base64Key: String?, listener: PurchaseListener) {
        this.activity = activity
        this.listener = listener
        market.connect(activity, listener)
    }

    override fun queryProducts(skus: List<String>) {
        market.queryProducts(skus)
    }

    override fun purchase(product: IapProduct) {
        activity?.let { market.subscribeProduct(it, product.sku, null) }
    }

    override fun upgradePurchase(product: IapProduct, oldSku: String, oldSkuToken: String) {
        activity?.let { market.purchaseProduct(it, product.sku, oldSkuToken, null) }
    }

    /**
     * Connecting again makes the market report the setup result and the owned purchases to the
     * listener.
     */
    override fun restorePurchases() {
        val activity = activity ?: return
        val listener = listener ?: return
        market.connect(activity, listener)
    }

    override fun acknowledgePurchase(purchase: BaseIAPPurchase) {
        market.acknowledgePurchase(purchase)
    }

    override fun consumePurchase(purchase: BaseIAPPurchase) {
        market.consumePurchase(purchase)
    }

    override fun cleanUp() {
        market.release()
        market.cleanup()
        activity = null
        listener = null
    }

    /**
     * The billing market delivers its results through the listener, not through activity results.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
