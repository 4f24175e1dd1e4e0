/*
 * Creates the PrivacyBrain from a WebAppPrivacyDependencies value, which get() pulls from
 * dependenciesProvider and passes to the module's providePrivacyBrain. That dependencies type is
 * used without an import, so it resolves from this same package.
 */
package com.evtetec.cuento.webapp.marketingprivacy.injection;

import com.evtetec.cuento.webapp.marketingprivacy.PrivacyBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPrivacyServiceFactory implements Factory<PrivacyBrain> {
  public final PrivacyModule module;
  public final Provider<WebAppPrivacyDependencies> dependenciesProvider;

  public MarketingPrivacyServiceFactory(PrivacyModule module, Provider<WebAppPrivacyDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MarketingPrivacyServiceFactory create(PrivacyModule module, Provider<WebAppPrivacyDependencies> dependenciesProvider) {
    return new MarketingPrivacyServiceFactory(module, dependenciesProvider);
  }

  public static PrivacyBrain provide(PrivacyModule module, WebAppPrivacyDependencies dependencies) {
    // A null from providePrivacyBrain throws NullPointerException; the factory keeps no instance,
    // so each get() repeats the module call.
    return Preconditions.checkNotNullFromProvides(module.providePrivacyBrain(dependencies));
  }

  @Override
  public PrivacyBrain get() {
    return provide(module, dependenciesProvider.get());
  }
}
