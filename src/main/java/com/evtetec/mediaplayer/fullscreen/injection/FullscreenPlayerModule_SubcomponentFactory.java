/*
 * Supplies FullscreenPlayerDependencies by asking a FullscreenPlayerModule to build it from a
 * builder taken from a provider. get() delegates to the static subcomponent method, which callers
 * holding a module and builder can use directly.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerModule_SubcomponentFactory implements Factory<FullscreenPlayerDependencies> {
  private final FullscreenPlayerModule module;

  private final Provider<FullscreenPlayerDependencies.Builder> builderProvider;

  public FullscreenPlayerModule_SubcomponentFactory(FullscreenPlayerModule module,
      Provider<FullscreenPlayerDependencies.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public FullscreenPlayerDependencies get() {
    // Nothing is cached here, so every get() fetches a builder and runs the module's subcomponent
    // method again.
    return subcomponent(module, builderProvider.get());
  }

  public static FullscreenPlayerModule_SubcomponentFactory create(FullscreenPlayerModule module,
      Provider<FullscreenPlayerDependencies.Builder> builderProvider) {
    return new FullscreenPlayerModule_SubcomponentFactory(module, builderProvider);
  }

  public static FullscreenPlayerDependencies subcomponent(FullscreenPlayerModule instance,
      FullscreenPlayerDependencies.Builder builder) {
    // If the module returns null, checkNotNull throws with this message, so callers never receive
    // null from this factory.
    return Preconditions.checkNotNull(instance.subcomponent(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
