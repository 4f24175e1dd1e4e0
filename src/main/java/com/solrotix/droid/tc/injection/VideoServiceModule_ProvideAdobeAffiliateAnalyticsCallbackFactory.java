/*
 * Supplies an AdobeAffiliateAnalyticsCallback by asking the held VideoServiceModule for one and
 * rejecting a null result before it reaches any consumer.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideAdobeAffiliateAnalyticsCallbackFactory implements Factory<AdobeAffiliateAnalyticsCallback> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideAdobeAffiliateAnalyticsCallbackFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public AdobeAffiliateAnalyticsCallback get() {
    // This factory holds no cached value, so each get() calls the module again. Whether callers
    // share one callback depends only on what the module returns.
    return provideAdobeAffiliateAnalyticsCallback(module);
  }

  public static VideoServiceModule_ProvideAdobeAffiliateAnalyticsCallbackFactory create(VideoServiceModule module) {
    return new VideoServiceModule_ProvideAdobeAffiliateAnalyticsCallbackFactory(module);
  }

  public static AdobeAffiliateAnalyticsCallback provideAdobeAffiliateAnalyticsCallback(
      VideoServiceModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAdobeAffiliateAnalyticsCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
