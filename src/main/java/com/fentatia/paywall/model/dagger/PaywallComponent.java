/*
 * Lists the objects a paywall component exposes: market, vendor SKU key, string overrides and view
 * helper.
 */
package com.fentatia.paywall.model.dagger;

import com.calvetra.config.strings.StringKeyOverrideStrings;
import com.calvetra.iap.Market;
import com.fentatia.paywall.view.PaywallViewHelper;

public interface PaywallComponent {

    Market getMarket();
    String getVendorSkuJsonKey();
    StringKeyOverrideStrings getStringKeyOverrides();
    PaywallViewHelper getPaywallViewHelper();
}
