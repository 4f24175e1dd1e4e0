/*
 * BaseModule subclass that adds the market and the SKU JSON key. providesMarket returns a new
 * GoogleMarket on each call. providesVendorSkuJsonKey returns the fixed key "skuGoogle".
 */
package com.fentatia.paywall.model.dagger;

import android.app.Activity;

import com.calvetra.iap.Market;
import com.calvetra.iap.google.GoogleMarket;
import com.jalnovo.sdk.Session;

import dagger.Provides;

@dagger.Module
public class PaywallModule extends BaseModule {

    private static final String TAG = PaywallModule.class.getName();

    public PaywallModule(Activity activity, Session bamSdkSession) {
        super(activity, bamSdkSession);
    }

    @Provides
    Market providesMarket() {
        return new GoogleMarket();
    }

    @Provides
    String providesVendorSkuJsonKey() {
        return "skuGoogle";
    }

}
