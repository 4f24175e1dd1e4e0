/*
 * Wraps CommerceDependenciesModule's configuration method as a Dagger Factory with no upstream
 * providers. get() calls the static helper with the held module, and the helper returns the
 * module's CommerceContainerConfiguration after a non-null check.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceDependenciesModule_ProvideCommerceContainerConfigurationFactory implements Factory<CommerceContainerConfiguration> {
  private final CommerceDependenciesModule module;

  public CommerceDependenciesModule_ProvideCommerceContainerConfigurationFactory(
      CommerceDependenciesModule module) {
    this.module = module;
  }

  @Override
  public CommerceContainerConfiguration get() {
    // This factory caches nothing, so each get() call invokes the module method again.
    return provideCommerceContainerConfiguration(module);
  }

  public static CommerceDependenciesModule_ProvideCommerceContainerConfigurationFactory create(
      CommerceDependenciesModule module) {
    return new CommerceDependenciesModule_ProvideCommerceContainerConfigurationFactory(module);
  }

  public static CommerceContainerConfiguration provideCommerceContainerConfiguration(
      CommerceDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommerceContainerConfiguration());
  }
}
