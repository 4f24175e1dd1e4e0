/*
 * Creates the cast screen's dependency graph: get() resolves a builder and the fragment, then the
 * module's subcomponent method combines them into the dependencies object. Both values come from
 * providers, so each get() call may work on a fresh builder, and a null result is rejected.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.ChromecastFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VodChromecastSubcomponentModule_SubcomponentFactory implements Factory<VodChromecastDependencies> {
  private final VodChromecastSubcomponentModule module;

  /**
   * Provider for the builder that the module fills in; because it is a Provider, each get() can
   * receive its own builder instead of a shared one.
   */
  private final Provider<VodChromecastDependencies.Builder> builderProvider;

  private final Provider<ChromecastFragment> fragmentProvider;

  public VodChromecastSubcomponentModule_SubcomponentFactory(VodChromecastSubcomponentModule module,
      Provider<VodChromecastDependencies.Builder> builderProvider,
      Provider<ChromecastFragment> fragmentProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VodChromecastDependencies get() {
    // The builder is resolved before the fragment; both must be available before the module is
    // called.
    return subcomponent(module, builderProvider.get(), fragmentProvider.get());
  }

  public static VodChromecastSubcomponentModule_SubcomponentFactory create(
      VodChromecastSubcomponentModule module,
      Provider<VodChromecastDependencies.Builder> builderProvider,
      Provider<ChromecastFragment> fragmentProvider) {
    return new VodChromecastSubcomponentModule_SubcomponentFactory(module, builderProvider, fragmentProvider);
  }

  public static VodChromecastDependencies subcomponent(VodChromecastSubcomponentModule instance,
      VodChromecastDependencies.Builder builder, ChromecastFragment fragment) {
    // The module is expected to bind the fragment into the builder and build it; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, fragment));
  }
}
