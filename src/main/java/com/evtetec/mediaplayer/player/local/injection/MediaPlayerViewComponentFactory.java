/*
 * Produces a MediaPlayerViewComponent by giving the component module, typed
 * DisneyMediaPlayerComponentFactory, a MediaPlayerViewComponent.Builder and the PlayerFragment the
 * component is for. Both inputs are fetched from their providers on each get() and passed straight
 * to the module. A null component throws NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.PlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerViewComponentFactory implements Factory<MediaPlayerViewComponent> {
  public final DisneyMediaPlayerComponentFactory module;

  public final Provider<MediaPlayerViewComponent.Builder> builderProvider;

  /**
   * Supplies the PlayerFragment passed to the module as the injector source.
   */
  public final Provider<PlayerFragment> fragmentInjectorProvider;

  public MediaPlayerViewComponentFactory(DisneyMediaPlayerComponentFactory module,
      Provider<MediaPlayerViewComponent.Builder> builderProvider,
      Provider<PlayerFragment> fragmentInjectorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public MediaPlayerViewComponent get() {
    return createComponent(
        module, builderProvider.get(), fragmentInjectorProvider.get());
  }

  public static MediaPlayerViewComponentFactory create(
      DisneyMediaPlayerComponentFactory module,
      Provider<MediaPlayerViewComponent.Builder> builderProvider,
      Provider<PlayerFragment> fragmentInjectorProvider) {
    return new MediaPlayerViewComponentFactory(module, builderProvider, fragmentInjectorProvider);
  }

  /**
   * Does the same job as proxyProvideInstance in the other factories under a different name: it
   * forwards to the module and rejects a null result.
   */
  public static MediaPlayerViewComponent createComponent(
      DisneyMediaPlayerComponentFactory instance,
      MediaPlayerViewComponent.Builder builder, PlayerFragment injectorSource) {
    return Preconditions.checkNotNullFromProvides(instance.createComponent(builder, injectorSource));
  }
}
