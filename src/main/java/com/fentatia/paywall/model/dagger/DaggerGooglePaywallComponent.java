/*
 * Implements GooglePaywallComponent by wiring each accessor to a factory backed by one
 * PaywallModule. The Builder must be given that module before build. initialize then creates four
 * providers from it, and the BaseModule factories accept it because PaywallModule extends
 * BaseModule. Nothing is cached, so each accessor call runs the module's provider method again.
 */
package com.fentatia.paywall.model.dagger;

import com.calvetra.config.strings.StringKeyOverrideStrings;
import com.calvetra.iap.Market;
import com.fentatia.paywall.view.PaywallViewHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGooglePaywallComponent implements GooglePaywallComponent {
  private Provider<Market> providesMarketProvider;

  private Provider<String> providesVendorSkuJsonKeyProvider;

  private Provider<StringKeyOverrideStrings> getStringKeyOverrideStringsProvider;

  private Provider<PaywallViewHelper> getPaywallViewHelperProvider;

  private DaggerGooglePaywallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All four providers share builder.paywallModule, so every object this component returns comes
   * from that one module and its Activity.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providesMarketProvider = PaywallModule_ProvidesMarketFactory.create(builder.paywallModule);
    this.providesVendorSkuJsonKeyProvider =
        PaywallModule_ProvidesVendorSkuJsonKeyFactory.create(builder.paywallModule);
    this.getStringKeyOverrideStringsProvider =
        BaseModule_GetStringKeyOverrideStringsFactory.create(builder.paywallModule);
    this.getPaywallViewHelperProvider =
        BaseModule_GetPaywallViewHelperFactory.create(builder.paywallModule);
  }

  /**
   * Each call yields a new GoogleMarket, because the provider calls providesMarket every time.
   */
  @Override
  public Market getMarket() {
    return providesMarketProvider.get();
  }

  @Override
  public String getVendorSkuJsonKey() {
    return providesVendorSkuJsonKeyProvider.get();
  }

  @Override
  public StringKeyOverrideStrings getStringKeyOverrides() {
    return getStringKeyOverrideStringsProvider.get();
  }

  @Override
  public PaywallViewHelper getPaywallViewHelper() {
    return getPaywallViewHelperProvider.get();
  }

  public static final class Builder {
    private PaywallModule paywallModule;

    private Builder() {}

    /**
     * build refuses to run without a module and throws IllegalStateException naming PaywallModule.
     */
    public GooglePaywallComponent build() {
      if (paywallModule == null) {
        throw new IllegalStateException(PaywallModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGooglePaywallComponent(this);
    }

    /**
     * A null module is rejected at once by checkNotNull, before build is reached.
     */
    public Builder paywallModule(PaywallModule paywallModule) {
      this.paywallModule = Preconditions.checkNotNull(paywallModule);
      return this;
    }
  }
}
