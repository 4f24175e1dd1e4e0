/*
 * Creates the starting DisneyMediaPlayerIntent from the initial PlayableMediaContent and a
 * DisneyMediaPlayerFragmentHelper through the module's provideInitialIntent. The helper has the
 * type that ProvideDssFragmentPlayerHelperFactory returns. Nothing is built until get, and each
 * get call asks the module again.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent;
import com.evtetec.player.data.PlayableMediaContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideInitialIntentFactory implements Factory<DisneyMediaPlayerIntent> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<PlayableMediaContent> initialMediaDataProvider;

  private final Provider<DisneyMediaPlayerFragmentHelper> disneyMediaPlayerFragmentHelperProvider;

  public DisneyMediaPlayerMviModule_ProvideInitialIntentFactory(
      DisneyMediaPlayerMviModule module,
      Provider<PlayableMediaContent> initialMediaDataProvider,
      Provider<DisneyMediaPlayerFragmentHelper> disneyMediaPlayerFragmentHelperProvider) {
    this.module = module;
    this.initialMediaDataProvider = initialMediaDataProvider;
    this.disneyMediaPlayerFragmentHelperProvider = disneyMediaPlayerFragmentHelperProvider;
  }

  @Override
  public DisneyMediaPlayerIntent get() {
    // The media content is fetched before the helper. If the content provider throws, the helper
    // is never requested.
    return provideInitialIntent(module, initialMediaDataProvider.get(), disneyMediaPlayerFragmentHelperProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideInitialIntentFactory create(
      DisneyMediaPlayerMviModule module,
      Provider<PlayableMediaContent> initialMediaDataProvider,
      Provider<DisneyMediaPlayerFragmentHelper> disneyMediaPlayerFragmentHelperProvider) {
    return new DisneyMediaPlayerMviModule_ProvideInitialIntentFactory(module, initialMediaDataProvider, disneyMediaPlayerFragmentHelperProvider);
  }

  public static DisneyMediaPlayerIntent provideInitialIntent(DisneyMediaPlayerMviModule instance,
      PlayableMediaContent initialMediaData,
      DisneyMediaPlayerFragmentHelper disneyMediaPlayerFragmentHelper) {
    // The module decides what intent the content and helper map to. This method only turns a null
    // result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialIntent(initialMediaData, disneyMediaPlayerFragmentHelper));
  }
}
