package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.PlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides MediaPlayerViewComponent by handing a builder and the PlayerFragment to
 * createComponent.
 */
public final class DisneyMediaPlayerComponentFactory2 implements Factory<MediaPlayerViewComponent> {
  public final DisneyMediaPlayerComponentFactory module;

  public final Provider<MediaPlayerViewComponent.Builder> builderProvider;

  public final Provider<PlayerFragment> fragmentInjectorProvider;

  public DisneyMediaPlayerComponentFactory2(DisneyMediaPlayerComponentFactory module,
      Provider<MediaPlayerViewComponent.Builder> builderProvider,
      Provider<PlayerFragment> fragmentInjectorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public MediaPlayerViewComponent get() {
    // Both the builder and the fragment are resolved again on every call; nothing is cached in
    // this class.
    return proxyInject(
        module, builderProvider.get(), fragmentInjectorProvider.get());
  }

  public static DisneyMediaPlayerComponentFactory2 create(
      DisneyMediaPlayerComponentFactory module,
      Provider<MediaPlayerViewComponent.Builder> builderProvider,
      Provider<PlayerFragment> fragmentInjectorProvider) {
    return new DisneyMediaPlayerComponentFactory2(module, builderProvider, fragmentInjectorProvider);
  }

  public static MediaPlayerViewComponent proxyInject(
      DisneyMediaPlayerComponentFactory instance,
      MediaPlayerViewComponent.Builder builder, PlayerFragment injectorSource) {
    // A null component throws NullPointerException instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.createComponent(builder, injectorSource));
  }
}
