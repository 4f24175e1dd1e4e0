/*
 * Supplies the first ChromecastIntent by passing a MediaItem2 from its provider to the module. The
 * module method it calls is createInitialIntent, although this factory and its static helper use
 * the name provideInitialIntent. A null intent from the module becomes a NullPointerException.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent;
import com.evtetec.player.data.MediaItem2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastMviModule_ProvideInitialIntentFactory implements Factory<ChromecastIntent> {
  private final ChromecastMviModule module;

  /**
   * Supplies the MediaItem2 the initial intent is built from; it is fetched again on each get().
   */
  private final Provider<MediaItem2> playableMediaContentProvider;

  public ChromecastMviModule_ProvideInitialIntentFactory(ChromecastMviModule module,
      Provider<MediaItem2> playableMediaContentProvider) {
    this.module = module;
    this.playableMediaContentProvider = playableMediaContentProvider;
  }

  @Override
  public ChromecastIntent get() {
    return provideInitialIntent(module, playableMediaContentProvider.get());
  }

  public static ChromecastMviModule_ProvideInitialIntentFactory create(ChromecastMviModule module,
      Provider<MediaItem2> playableMediaContentProvider) {
    return new ChromecastMviModule_ProvideInitialIntentFactory(module, playableMediaContentProvider);
  }

  /**
   * Named after the binding while delegating to createInitialIntent, so renaming the module method
   * requires changing this call.
   */
  public static ChromecastIntent provideInitialIntent(ChromecastMviModule instance,
      MediaItem2 playableMediaContent) {
    return Preconditions.checkNotNullFromProvides(instance.createInitialIntent(playableMediaContent));
  }
}
