/*
 * Provides the CommerceContainerConfiguration built by
 * CommerceDependenciesModule.createCommerceConfiguration. That method needs no other dependency,
 * so the factory holds only the module.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceConfigurationFactory implements Factory<CommerceContainerConfiguration> {
  public final CommerceDependenciesModule module;

  public CommerceConfigurationFactory(CommerceDependenciesModule module) {
    this.module = module;
  }

  public static CommerceConfigurationFactory create(CommerceDependenciesModule module) {
    return new CommerceConfigurationFactory(module);
  }

  public static CommerceContainerConfiguration provideConfiguration(
      CommerceDependenciesModule instance) {
    // Throws NullPointerException if the module returns null. Each call builds through the module
    // again, because nothing is cached here.
    return Preconditions.checkNotNullFromProvides(instance.createCommerceConfiguration());
  }

  @Override
  public CommerceContainerConfiguration get() {
    return provideConfiguration(module);
  }
}
