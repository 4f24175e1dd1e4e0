/*
 * Supplies an ArrayList of MediaParcelable read from a Bundle. get takes the current Bundle from
 * bundleProvider and hands it to provideItemList, which delegates to the module's
 * readPlaylistVideoIds and rejects a null list.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import android.os.Bundle;

import com.evtetec.player.data.MediaParcelable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FullscreenPlayerItemListFactory implements Factory<ArrayList<MediaParcelable>> {
  public final FullscreenPlayerMviModule module;

  public final Provider<Bundle> bundleProvider;

  public FullscreenPlayerItemListFactory(FullscreenPlayerMviModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public ArrayList<MediaParcelable> get() {
    return provideItemList(module, bundleProvider.get());
  }

  public static FullscreenPlayerItemListFactory create(FullscreenPlayerMviModule module,
      Provider<Bundle> bundleProvider) {
    return new FullscreenPlayerItemListFactory(module, bundleProvider);
  }

  /**
   * An empty list passes the check. Only a null return from readPlaylistVideoIds makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static ArrayList<MediaParcelable> provideItemList(FullscreenPlayerMviModule instance,
      Bundle bundle) {
    return Preconditions.checkNotNullFromProvides(instance.readPlaylistVideoIds(bundle));
  }
}
