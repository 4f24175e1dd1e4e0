package com.fentatia.paywall.dagger

import android.app.Activity
import com.jalvivik.iap.BillingMarket
import com.jalvivik.iap.google.GoogleIAPPurchase
import com.jalvivik.iap.google.billing.GoogleBillingMarket
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.sdk.Session
import dagger.Module
import dagger.Provides

/**
 * Google variant of the module: Google Play purchases, a new Google billing market and the
 * "skuGoogle" key.
 */
@Module
class PaywallModule(activity: Activity, bamSdkSession: Session) : BaseModule(activity, bamSdkSession) {

    companion object {

        @JvmStatic
        @Provides
        fun providePurchaseType(): Class<out BaseIAPPurchase> = GoogleIAPPurchase::class.java

        @JvmStatic
        @Provides
        fun providesMarket(): BillingMarket = GoogleBillingMarket()

        @JvmStatic
        @Provides
        fun providesVendorSkuJsonKey(): String = "skuGoogle"
    }
}
