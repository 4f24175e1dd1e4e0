/*
 * Yields a FullscreenPlayerComponent by having FullscreenModule.createFullscreenPlayer combine a
 * component builder with FullscreenDependencies. On each call, get() takes a builder and the
 * dependencies from their providers. provide then delegates to the module and throws a
 * NullPointerException if the module returns null. Nothing is cached, so each get() may yield a
 * separate component.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mediaplayer.fullscreen.injection.FullscreenDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerModuleFactory implements
    Factory<FullscreenPlayerComponent> {
  public final FullscreenModule module;

  /**
   * Gives the FullscreenPlayerComponent.Builder that the module completes. It is taken once per
   * get(), so this factory holds no builder between calls.
   */
  public final Provider<FullscreenPlayerComponent.Builder> fullscreenSubcomponentBuilderProvider;

  public final Provider<FullscreenDependencies> fullscreenModuleProvider;

  public FullscreenPlayerModuleFactory(FullscreenModule module,
      Provider<FullscreenPlayerComponent.Builder> fullscreenSubcomponentBuilderProvider,
      Provider<FullscreenDependencies> fullscreenModuleProvider) {
    this.module = module;
    this.fullscreenSubcomponentBuilderProvider = fullscreenSubcomponentBuilderProvider;
    this.fullscreenModuleProvider = fullscreenModuleProvider;
  }

  /**
   * The parameter named fullscreenModule is the FullscreenDependencies value, which the module
   * receives as its second argument.
   */
  public static FullscreenPlayerComponent provide(FullscreenModule instance,
      FullscreenPlayerComponent.Builder fullscreenSubcomponentBuilder, FullscreenDependencies fullscreenModule) {
    return Preconditions.checkNotNullFromProvides(instance.createFullscreenPlayer(fullscreenSubcomponentBuilder, fullscreenModule));
  }

  public static FullscreenPlayerModuleFactory create(FullscreenModule module,
      Provider<FullscreenPlayerComponent.Builder> fullscreenSubcomponentBuilderProvider,
      Provider<FullscreenDependencies> fullscreenModuleProvider) {
    return new FullscreenPlayerModuleFactory(module, fullscreenSubcomponentBuilderProvider, fullscreenModuleProvider);
  }

  @Override
  public FullscreenPlayerComponent get() {
    return provide(module, fullscreenSubcomponentBuilderProvider.get(), fullscreenModuleProvider.get());
  }
}
