/*
 * Assembles the playlist's MediaPlaylistIntent from two inputs, the request parameters and the
 * item list, both read from providers when get() runs. Those inputs have the same types that the
 * arguments and items factories in this package produce. createView calls the module and rejects a
 * null result.
 */
package com.evtetec.mediaplayer.playlist.injection;

import java.util.ArrayList;

import javax.inject.Provider;

import com.evtetec.mediaplayer.data.PlaylistRequestParams;
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent;
import com.evtetec.player.data.MediaParcelable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistMviModule_ProvideViewFactory implements Factory<MediaPlaylistIntent> {
  public final MediaPlaylistMviModule module;

  public final Provider<PlaylistRequestParams> argsProvider;

  public final Provider<ArrayList<MediaParcelable>> itemsProvider;

  public MediaPlaylistMviModule_ProvideViewFactory(MediaPlaylistMviModule module,
      Provider<PlaylistRequestParams> argsProvider,
      Provider<ArrayList<MediaParcelable>> itemsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
    this.itemsProvider = itemsProvider;
  }

  public static MediaPlaylistMviModule_ProvideViewFactory create(MediaPlaylistMviModule module,
      Provider<PlaylistRequestParams> argsProvider,
      Provider<ArrayList<MediaParcelable>> itemsProvider) {
    return new MediaPlaylistMviModule_ProvideViewFactory(module, argsProvider, itemsProvider);
  }

  public static MediaPlaylistIntent createView(MediaPlaylistMviModule module,
      PlaylistRequestParams args, ArrayList<MediaParcelable> items) {
    // args and items are forwarded to providePlaylistView without any check. Only the returned
    // intent is checked, and a null one throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePlaylistView(args, items));
  }

  @Override
  public MediaPlaylistIntent get() {
    // argsProvider is called before itemsProvider, following Java's left-to-right argument order.
    return createView(module, argsProvider.get(), itemsProvider.get());
  }
}
