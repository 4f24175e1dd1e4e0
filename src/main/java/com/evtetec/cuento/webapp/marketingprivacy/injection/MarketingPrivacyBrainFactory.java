/*
 * Turns the PrivacyBrain into the engine-facing WebAppBrain. get() takes a PrivacyBrain from
 * brainProvider and passes it to the module's provideEngineBrain. The static provide then throws
 * on a null result.
 */
package com.evtetec.cuento.webapp.marketingprivacy.injection;

import com.evtetec.cuento.webapp.marketingprivacy.PrivacyBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPrivacyBrainFactory implements Factory<WebAppBrain> {
  /**
   * Holds the module whose provideEngineBrain does the conversion; it is read on every get().
   */
  public final PrivacyModule module;
  public final Provider<PrivacyBrain> brainProvider;

  public MarketingPrivacyBrainFactory(PrivacyModule module, Provider<PrivacyBrain> brainProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
  }

  public static MarketingPrivacyBrainFactory create(PrivacyModule module, Provider<PrivacyBrain> brainProvider) {
    return new MarketingPrivacyBrainFactory(module, brainProvider);
  }

  public static WebAppBrain provide(PrivacyModule module, PrivacyBrain brain) {
    // A null from provideEngineBrain throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideEngineBrain(brain));
  }

  @Override
  public WebAppBrain get() {
    return provide(module, brainProvider.get());
  }
}
