/*
 * Provides the commerce container configuration by calling the module each time get runs. Both get
 * and the static getCommerceContainerConfiguration end in one module call guarded against null,
 * and create is a static alternative to the constructor.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetCommerceContainerConfigurationFactory implements Factory<CommerceContainerConfiguration> {
  /**
   * Held for the factory's lifetime; every get reads from this same module instance.
   */
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetCommerceContainerConfigurationFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public CommerceContainerConfiguration get() {
    return getCommerceContainerConfiguration(module);
  }

  public static CommerceContainerDependencies_GetCommerceContainerConfigurationFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetCommerceContainerConfigurationFactory(module);
  }

  public static CommerceContainerConfiguration getCommerceContainerConfiguration(
      CommerceContainerDependencies instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.getCommerceContainerConfiguration());
  }
}
