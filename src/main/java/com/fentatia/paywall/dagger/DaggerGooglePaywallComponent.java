/*
 * Assembles paywall dependencies around one PaywallModule supplied through the builder. Purchase
 * class, market and vendor SKU key come from static PaywallModule provider methods, string
 * overrides come from the module instance through the BaseModule factory, and each call to
 * getPurchaseTokenProvider creates a new GooglePurchaseTokenProvider. Nothing is cached, so every
 * getter call asks its provider again.
 */
package com.fentatia.paywall.dagger;

import com.calvetra.config.strings.StringKeyOverrideStrings;
import com.fentatia.paywall.GooglePurchaseTokenProvider;
import com.jalvivik.iap.BillingMarket;
import com.jalnovo.iap.BaseIAPPurchase;

import dagger.internal.Preconditions;

public final class DaggerGooglePaywallComponent implements GooglePaywallComponent {
  private final PaywallModule paywallModule;

  private DaggerGooglePaywallComponent(PaywallModule paywallModuleParam) {
    this.paywallModule = paywallModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Class<? extends BaseIAPPurchase> purchaseClass() {
    return PaywallModule_ProvidePurchaseTypeFactory.providePurchaseType();
  }

  @Override
  public BillingMarket getMarket() {
    return PaywallModule_ProvidesMarketFactory.providesMarket();
  }

  @Override
  public String getVendorSkuJsonKey() {
    return PaywallModule_ProvidesVendorSkuJsonKeyFactory.providesVendorSkuJsonKey();
  }

  @Override
  public StringKeyOverrideStrings getStringKeyOverrides() {
    // Passes the PaywallModule where a BaseModule is expected, so PaywallModule must be a
    // BaseModule; a null result throws.
    return BaseModule_GetStringKeyOverrideStringsFactory.getStringKeyOverrideStrings(paywallModule);
  }

  @Override
  public PurchaseTokenProvider getPurchaseTokenProvider() {
    return new GooglePurchaseTokenProvider();
  }

  public static final class Builder {
    private PaywallModule paywallModule;

    private Builder() {
    }

    public Builder paywallModule(PaywallModule paywallModule) {
      this.paywallModule = Preconditions.checkNotNull(paywallModule);
      return this;
    }

    /**
     * Throws when paywallModule was never set; the setter itself already rejects null.
     */
    public GooglePaywallComponent build() {
      Preconditions.checkBuilderRequirement(paywallModule, PaywallModule.class);
      return new DaggerGooglePaywallComponent(paywallModule);
    }
  }
}
