/*
 * Creates the local player's dependency graph: get() resolves a builder and the player fragment,
 * and the module's subcomponent method combines them into the dependencies object. Each call asks
 * the module again, and a null result is rejected.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.PlayerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerModule_SubcomponentFactory implements Factory<DisneyMediaPlayerDependencies> {
  private final DisneyMediaPlayerModule module;

  /**
   * Provider for the builder the module fills in; resolving it per call lets each get() receive a
   * separate builder.
   */
  private final Provider<DisneyMediaPlayerDependencies.Builder> builderProvider;

  private final Provider<PlayerFragment> fragmentProvider;

  public DisneyMediaPlayerModule_SubcomponentFactory(DisneyMediaPlayerModule module,
      Provider<DisneyMediaPlayerDependencies.Builder> builderProvider,
      Provider<PlayerFragment> fragmentProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DisneyMediaPlayerDependencies get() {
    // Both values are resolved before the module runs, so failure in either provider stops
    // creation of the dependencies.
    return subcomponent(module, builderProvider.get(), fragmentProvider.get());
  }

  public static DisneyMediaPlayerModule_SubcomponentFactory create(DisneyMediaPlayerModule module,
      Provider<DisneyMediaPlayerDependencies.Builder> builderProvider,
      Provider<PlayerFragment> fragmentProvider) {
    return new DisneyMediaPlayerModule_SubcomponentFactory(module, builderProvider, fragmentProvider);
  }

  public static DisneyMediaPlayerDependencies subcomponent(DisneyMediaPlayerModule instance,
      DisneyMediaPlayerDependencies.Builder builder, PlayerFragment fragment) {
    // A null dependencies object from the module throws NullPointerException here instead of
    // failing later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, fragment));
  }
}
