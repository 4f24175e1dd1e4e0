package com.jalvivik.iap.google.billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.jalnovo.iap.BaseIAPPurchase
import com.jalvivik.iap.IapProduct
import com.jalvivik.iap.IapResult
import com.jalvivik.iap.MarketOptions
import com.jalvivik.iap.PurchaseListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleBillingViewModelTest {

    @Test
    fun withoutAStoreSetupFailsAsUnavailableAndUnknownProductsCannotBeBought() {
        val results = mutableListOf<String>()
        val viewModel = GoogleBillingViewModel(RuntimeEnvironment.getApplication(), MarketOptions.Default)
        viewModel.setPurchaseListener(object : PurchaseListener {
            override fun onIabSetupFinished(result: IapResult) { results += "setup ${result.responseCode}" }
            override fun onIabDisconnected() { results += "disconnected" }
            override fun onQueryProductsFinished(result: IapResult, products: Map<String, IapProduct>?) = Unit
            override fun onQueryPurchasesFinished(result: IapResult, purchases: Map<String, BaseIAPPurchase>?) = Unit
            override fun onPurchaseAcknowledgeFinished(result: IapResult, acknowledgedPurchase: BaseIAPPurchase) = Unit
            override fun onPurchaseConsumeFinished(result: IapResult, consumedPurchase: BaseIAPPurchase) = Unit
            override fun onPurchasesCompleted(result: IapResult, purchases: List<BaseIAPPurchase>?) {
                results += "purchase ${result.responseCode} ${result.isSuccess}"
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).get(), "monthly")

        assertEquals(listOf("setup 4", "purchase 5 false"), results)
    }
}
