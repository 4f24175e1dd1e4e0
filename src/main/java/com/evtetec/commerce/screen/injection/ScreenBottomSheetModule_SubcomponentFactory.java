/*
 * Supplies ScreenBottomSheetDependencies by delegating to ScreenBottomSheetModule.subcomponent.
 * Each get() pulls a value from the builder, fragment and container-dependencies providers, in
 * that order. It then hands those values and the module to the static subcomponent method. Code
 * that already holds resolved values can call that static method directly, and gets the same null
 * check on the module's result.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.screen.ScreenBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenBottomSheetModule_SubcomponentFactory implements Factory<ScreenBottomSheetDependencies> {
  private final ScreenBottomSheetModule module;

  private final Provider<ScreenBottomSheetDependencies.Builder> builderProvider;

  private final Provider<ScreenBottomSheetFragment> fragmentProvider;

  private final Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider;

  public ScreenBottomSheetModule_SubcomponentFactory(ScreenBottomSheetModule module,
      Provider<ScreenBottomSheetDependencies.Builder> builderProvider,
      Provider<ScreenBottomSheetFragment> fragmentProvider,
      Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentProvider = fragmentProvider;
    this.commerceContainerDependenciesProvider = commerceContainerDependenciesProvider;
  }

  @Override
  public ScreenBottomSheetDependencies get() {
    // All three providers are resolved before the module runs, so if any of them throws, the
    // module is never called for that get().
    return subcomponent(module, builderProvider.get(), fragmentProvider.get(), commerceContainerDependenciesProvider.get());
  }

  public static ScreenBottomSheetModule_SubcomponentFactory create(ScreenBottomSheetModule module,
      Provider<ScreenBottomSheetDependencies.Builder> builderProvider,
      Provider<ScreenBottomSheetFragment> fragmentProvider,
      Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider) {
    return new ScreenBottomSheetModule_SubcomponentFactory(module, builderProvider, fragmentProvider, commerceContainerDependenciesProvider);
  }

  public static ScreenBottomSheetDependencies subcomponent(ScreenBottomSheetModule instance,
      ScreenBottomSheetDependencies.Builder builder, ScreenBottomSheetFragment fragment,
      CommerceContainerDependencies commerceContainerDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // dependencies object is never handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, fragment, commerceContainerDependencies));
  }
}
