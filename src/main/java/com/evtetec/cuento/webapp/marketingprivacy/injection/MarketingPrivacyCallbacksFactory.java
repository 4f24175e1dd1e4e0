/*
 * Builds the privacy WebAppCallback from the PrivacyBrain alone, through the module's
 * provideCommandCallback. Unlike the haptic and insights callback factories, no core component
 * context is requested, so get() makes only one provider call.
 */
package com.evtetec.cuento.webapp.marketingprivacy.injection;

import com.evtetec.cuento.webapp.marketingprivacy.PrivacyBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPrivacyCallbacksFactory implements Factory<WebAppCallback> {
  public final PrivacyModule module;
  public final Provider<PrivacyBrain> brainProvider;

  public MarketingPrivacyCallbacksFactory(PrivacyModule module,
      Provider<PrivacyBrain> brainProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
  }

  public static MarketingPrivacyCallbacksFactory create(PrivacyModule module,
      Provider<PrivacyBrain> brainProvider) {
    return new MarketingPrivacyCallbacksFactory(module, brainProvider);
  }

  public static WebAppCallback provide(PrivacyModule module, PrivacyBrain brain) {
    // Throws NullPointerException if provideCommandCallback returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCommandCallback(brain));
  }

  @Override
  public WebAppCallback get() {
    return provide(module, brainProvider.get());
  }
}
