/*
 * Creates a ScreenComponent for a ScreenFragment by giving a ScreenComponent.Builder, the fragment
 * and the CommerceContainerDependencies to the held ScreenComponentFactory's createComponent.
 * get() resolves the three providers on every call, in that order, then defers to the static
 * provideFragmentComponent, whose result is null-checked.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.screen.ScreenFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenFragmentComponentProvider implements Factory<ScreenComponent> {
  /**
   * Holds the ScreenComponentFactory that builds the component; the field name notwithstanding,
   * this is the object whose createComponent is called.
   */
  public final ScreenComponentFactory module;

  public final Provider<ScreenComponent.Builder> builderProvider;

  public final Provider<ScreenFragment> screenProvider;

  public final Provider<CommerceContainerDependencies> dependenciesProvider;

  public ScreenFragmentComponentProvider(ScreenComponentFactory module,
      Provider<ScreenComponent.Builder> builderProvider, Provider<ScreenFragment> screenProvider,
      Provider<CommerceContainerDependencies> dependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.screenProvider = screenProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ScreenComponent get() {
    // If resolving the builder, the fragment or the dependencies throws, the providers after it
    // are not asked and no component is created.
    return provideFragmentComponent(module, builderProvider.get(), screenProvider.get(), dependenciesProvider.get());
  }

  public static ScreenFragmentComponentProvider create(ScreenComponentFactory module,
      Provider<ScreenComponent.Builder> builderProvider, Provider<ScreenFragment> screenProvider,
      Provider<CommerceContainerDependencies> dependenciesProvider) {
    return new ScreenFragmentComponentProvider(module, builderProvider, screenProvider, dependenciesProvider);
  }

  public static ScreenComponent provideFragmentComponent(ScreenComponentFactory instance,
      ScreenComponent.Builder builder, ScreenFragment screen,
      CommerceContainerDependencies dependencies) {
    // checkNotNullFromProvides rejects a null component with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createComponent(builder, screen, dependencies));
  }
}
