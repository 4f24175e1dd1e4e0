/*
 * Provides AndroidMviCycleHostDependencies typed by MediaPlaylistIntent and
 * MediaPlaylistViewState, built by MediaPlaylistSubcomponentModule.subcomponent from a
 * MediaPlaylistDependencies.Builder and the MediaPlaylistFragment. It takes the same two inputs as
 * MediaPlaylistModule_SubComponentFactory but returns the host-dependency type tied to the
 * playlist's intent and view-state types. On each call, get() resolves both providers and hands
 * off to the static subcomponent.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlaylistSubcomponentModule_SubcomponentFactory implements Factory<AndroidMviCycleHostDependencies<MediaPlaylistIntent, MediaPlaylistViewState>> {
  private final MediaPlaylistSubcomponentModule module;

  private final Provider<MediaPlaylistDependencies.Builder> builderProvider;

  private final Provider<MediaPlaylistFragment> fragmentProvider;

  public MediaPlaylistSubcomponentModule_SubcomponentFactory(MediaPlaylistSubcomponentModule module,
      Provider<MediaPlaylistDependencies.Builder> builderProvider,
      Provider<MediaPlaylistFragment> fragmentProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AndroidMviCycleHostDependencies<MediaPlaylistIntent, MediaPlaylistViewState> get() {
    // Both providers are resolved before the module runs, so a failure in either one surfaces here
    // and the module method is never reached.
    return subcomponent(module, builderProvider.get(), fragmentProvider.get());
  }

  public static MediaPlaylistSubcomponentModule_SubcomponentFactory create(
      MediaPlaylistSubcomponentModule module,
      Provider<MediaPlaylistDependencies.Builder> builderProvider,
      Provider<MediaPlaylistFragment> fragmentProvider) {
    return new MediaPlaylistSubcomponentModule_SubcomponentFactory(module, builderProvider, fragmentProvider);
  }

  public static AndroidMviCycleHostDependencies<MediaPlaylistIntent, MediaPlaylistViewState> subcomponent(
      MediaPlaylistSubcomponentModule instance, MediaPlaylistDependencies.Builder builder,
      MediaPlaylistFragment fragment) {
    // A null from the module method becomes NullPointerException, so callers always get a non-null
    // dependencies object.
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, fragment));
  }
}
