/*
 * Builds a ComponentCatalog through CommerceDependenciesModule.createCommerceComponentCatalog from
 * an ActivityHelper, a CommerceContainerConfiguration and a Provider<ComponentCatalog>. The first
 * two are resolved before the call. The third is passed as a provider, so the module decides
 * whether and when another catalog is obtained.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.prism.card.ComponentCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrismCardFactory implements Factory<ComponentCatalog> {
  public final CommerceDependenciesModule module;

  public final Provider<ActivityHelper> activityProvider;

  public final Provider<CommerceContainerConfiguration> configProvider;

  /**
   * Has the same ComponentCatalog type this factory produces. It is never resolved here, only
   * handed on.
   */
  public final Provider<ComponentCatalog> cardProvider;

  public PrismCardFactory(CommerceDependenciesModule module,
      Provider<ActivityHelper> activityProvider,
      Provider<CommerceContainerConfiguration> configProvider,
      Provider<ComponentCatalog> cardProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.cardProvider = cardProvider;
  }

  public static PrismCardFactory create(CommerceDependenciesModule module,
      Provider<ActivityHelper> activityProvider,
      Provider<CommerceContainerConfiguration> configProvider,
      Provider<ComponentCatalog> cardProvider) {
    return new PrismCardFactory(module, activityProvider, configProvider, cardProvider);
  }

  public static ComponentCatalog createCommerceComponentCatalog(CommerceDependenciesModule instance,
      ActivityHelper activityHelper, CommerceContainerConfiguration configuration,
      Provider<ComponentCatalog> cardProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createCommerceComponentCatalog(activityHelper, configuration, cardProvider));
  }

  @Override
  public ComponentCatalog get() {
    // cardProvider is passed without get(), so no second catalog is built by this call itself. If
    // that provider led back to this factory, resolving it here would recurse.
    return createCommerceComponentCatalog(module, activityProvider.get(), configProvider.get(), cardProvider);
  }
}
