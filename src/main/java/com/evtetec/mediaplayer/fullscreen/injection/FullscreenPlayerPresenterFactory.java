/*
 * Supplies a FullscreenViewState built from five inputs. get draws a MediaItem2, an ArrayList of
 * MediaParcelable, a PlaybackTarget, a PlaylistRequestParams and a MediaPlayerContextBuilder from
 * its providers, in that order. It passes them to provideFullscreenViewState, which delegates to
 * the module and rejects a null result. Each get repeats every provider call, so any work those
 * providers do runs again.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState;
import com.evtetec.mediaplayer.data.PlaylistRequestParams;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;
import com.evtetec.player.data.MediaItem2;
import com.evtetec.player.data.MediaParcelable;
import com.evtetec.player.data.PlaybackTarget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FullscreenPlayerPresenterFactory implements Factory<FullscreenViewState> {
  /**
   * Holds the provideFullscreenViewState method that assembles the state. The same module is used
   * by every get.
   */
  public final FullscreenPlayerMviModule module;

  public final Provider<MediaItem2> playerDataProvider;

  public final Provider<ArrayList<MediaParcelable>> itemListProvider;

  public final Provider<PlaybackTarget> playbackStateProvider;

  public final Provider<PlaylistRequestParams> mediaDataProvider;

  public final Provider<MediaPlayerContextBuilder> telxProvider;

  public FullscreenPlayerPresenterFactory(FullscreenPlayerMviModule module,
      Provider<MediaItem2> playerDataProvider, Provider<ArrayList<MediaParcelable>> itemListProvider,
      Provider<PlaybackTarget> playbackStateProvider,
      Provider<PlaylistRequestParams> mediaDataProvider,
      Provider<MediaPlayerContextBuilder> telxProvider) {
    this.module = module;
    this.playerDataProvider = playerDataProvider;
    this.itemListProvider = itemListProvider;
    this.playbackStateProvider = playbackStateProvider;
    this.mediaDataProvider = mediaDataProvider;
    this.telxProvider = telxProvider;
  }

  @Override
  public FullscreenViewState get() {
    // Arguments are evaluated left to right, so playerDataProvider is asked first and telxProvider
    // last. An exception from one provider leaves the later ones uncalled.
    return provideFullscreenViewState(module, playerDataProvider.get(), itemListProvider.get(), playbackStateProvider.get(), mediaDataProvider.get(), telxProvider.get());
  }

  public static FullscreenPlayerPresenterFactory create(FullscreenPlayerMviModule module,
      Provider<MediaItem2> playerDataProvider, Provider<ArrayList<MediaParcelable>> itemListProvider,
      Provider<PlaybackTarget> playbackStateProvider,
      Provider<PlaylistRequestParams> mediaDataProvider,
      Provider<MediaPlayerContextBuilder> telxProvider) {
    return new FullscreenPlayerPresenterFactory(module, playerDataProvider, itemListProvider, playbackStateProvider, mediaDataProvider, telxProvider);
  }

  /**
   * Passes the five values to the module in the order it receives them. A null FullscreenViewState
   * from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static FullscreenViewState provideFullscreenViewState(FullscreenPlayerMviModule instance,
      MediaItem2 playerData, ArrayList<MediaParcelable> itemList, PlaybackTarget playbackState,
      PlaylistRequestParams mediaData, MediaPlayerContextBuilder telx) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullscreenViewState(playerData, itemList, playbackState, mediaData, telx));
  }
}
