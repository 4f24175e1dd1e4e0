/*
 * Creates a BottomSheetScreenComponent by passing a component builder, the
 * BottomSheetScreenFragment and the CommerceContainerDependencies to the held
 * BottomSheetScreenComponentFactory's createComponent. get() resolves those three providers in
 * that order and defers to the static provideComponent. The result is null-checked before it is
 * returned.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenComponentProvider implements Factory<BottomSheetScreenComponent> {
  /**
   * The object held is a BottomSheetScreenComponentFactory rather than a module, and its
   * createComponent does the actual building.
   */
  public final BottomSheetScreenComponentFactory component;

  /**
   * A builder is requested from this provider on every get(), so each component is built from the
   * builder the provider returns at that moment.
   */
  public final Provider<BottomSheetScreenComponent.Builder> builderProvider;

  public final Provider<BottomSheetScreenFragment> screenProvider;

  public final Provider<CommerceContainerDependencies> dependenciesProvider;

  public ScreenComponentProvider(BottomSheetScreenComponentFactory component,
      Provider<BottomSheetScreenComponent.Builder> builderProvider,
      Provider<BottomSheetScreenFragment> screenProvider,
      Provider<CommerceContainerDependencies> dependenciesProvider) {
    this.component = component;
    this.builderProvider = builderProvider;
    this.screenProvider = screenProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public BottomSheetScreenComponent get() {
    // Each call goes through createComponent again, so nothing here keeps a component between
    // calls.
    return provideComponent(component, builderProvider.get(), screenProvider.get(), dependenciesProvider.get());
  }

  public static ScreenComponentProvider create(BottomSheetScreenComponentFactory component,
      Provider<BottomSheetScreenComponent.Builder> builderProvider,
      Provider<BottomSheetScreenFragment> screenProvider,
      Provider<CommerceContainerDependencies> dependenciesProvider) {
    // Stores the four arguments without resolving any provider.
    return new ScreenComponentProvider(component, builderProvider, screenProvider, dependenciesProvider);
  }

  public static BottomSheetScreenComponent provideComponent(
      BottomSheetScreenComponentFactory instance, BottomSheetScreenComponent.Builder builder,
      BottomSheetScreenFragment screen, CommerceContainerDependencies dependencies) {
    // A null component from createComponent raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createComponent(builder, screen, dependencies));
  }
}
