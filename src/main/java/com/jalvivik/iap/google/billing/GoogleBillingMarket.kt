/*
 * Adapts the BillingMarket calls to a GoogleBillingViewModel that is held in the activity's
 * ViewModelProvider. connect must run first. It checks that the activity is a FragmentActivity,
 * gets the view model through a factory built from the options and the application, and registers
 * the purchase listener on it. Each later call forwards to that view model and does nothing while
 * it is still null.
 */
package com.jalvivik.iap.google.billing

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalvivik.iap.BillingMarket
import com.jalvivik.iap.MarketOptions
import com.jalvivik.iap.PurchaseListener
import com.jalnovo.iap.BaseIAPPurchase

internal class GoogleBillingMarket(
    private val options: MarketOptions = MarketOptions.defaultOptions()
) : BillingMarket {

    /**
     * Stays null until connect succeeds, which is why every forwarding call uses a safe call.
     */
    private var viewModel: GoogleBillingViewModel? = null

    override fun connect(activity: Activity, listener: PurchaseListener) {
        if (activity !is FragmentActivity) {
            throw IllegalStateException("You must use a FragmentActivity.")
        }
        // ViewModelProvider returns the stored instance for a given owner, so a repeated connect
        // on the same activity gets back the same view model.
        viewModel = viewModelProvider(options, activity)[GoogleBillingViewModel::class.java]

        viewModel?.setPurchaseListener(listener)
    }

    // Creates a provider scoped to the activity, backed by a factory that needs the options and application.
    private var viewModelProvider: (MarketOptions, FragmentActivity) -> ViewModelProvider =
        { options, activity ->
            ViewModelProvider(activity, GoogleBillingViewModelFactory(options, activity.application))
        }

    override fun release() {
        viewModel?.release()
    }

    override fun subscribeProduct(activity: Activity, sku: String, obfuscatedAccountId: String?) {
        // The named argument skips the third parameter, which purchaseProduct fills with
        // FullscreenResult.
        viewModel?.launchBillingFlow(activity, sku, obfuscatedAccountId = obfuscatedAccountId)
    }

    override fun queryProducts(skus: List<String>) {
        viewModel?.queryProducts(skus)
    }

    override fun acknowledgePurchase(baseIAPPurchase: BaseIAPPurchase) {
        viewModel?.acknowledgePurchase(baseIAPPurchase)
    }

    override fun consumePurchase(baseIAPPurchase: BaseIAPPurchase) {
        viewModel?.consumePurchase(baseIAPPurchase)
    }

    override fun purchaseProduct(
        activity: Activity,
        sku: String,
        purchaseToken: String,
        obfuscatedAccountId: String?
    ) {
        viewModel?.launchBillingFlow(
            activity,
            sku,
            FullscreenResult(purchaseToken),
            obfuscatedAccountId
        )
    }

    override fun cleanup() {
        viewModel?.cleanup()
    }
}
