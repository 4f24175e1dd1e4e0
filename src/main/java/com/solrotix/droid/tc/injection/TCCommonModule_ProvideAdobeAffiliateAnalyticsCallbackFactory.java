package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommonModule_ProvideAdobeAffiliateAnalyticsCallbackFactory implements Factory<AdobeAffiliateAnalyticsCallback> {
  private final TCCommonModule module;

  public TCCommonModule_ProvideAdobeAffiliateAnalyticsCallbackFactory(TCCommonModule module) {
    this.module = module;
  }

  @Override
  public AdobeAffiliateAnalyticsCallback get() {
    return provideAdobeAffiliateAnalyticsCallback(module);
  }

  public static TCCommonModule_ProvideAdobeAffiliateAnalyticsCallbackFactory create(TCCommonModule module) {
    return new TCCommonModule_ProvideAdobeAffiliateAnalyticsCallbackFactory(module);
  }

  public static AdobeAffiliateAnalyticsCallback provideAdobeAffiliateAnalyticsCallback(TCCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeAffiliateAnalyticsCallback());
  }
}
