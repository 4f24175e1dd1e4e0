/*
 * Injects a PlayerFragment in two steps. First the dispatching Android injector goes in through
 * the DaggerFragment injector. Then the MediaPlayerViewComponent is both stored through
 * MviFragment_MembersInjector and passed to the fragment's injectListener. Each provider is
 * resolved once per injectMembers call.
 */
package com.evtetec.mediaplayer.player.local;

import com.evtetec.mediaplayer.player.local.injection.MediaPlayerViewComponent;
import com.evtetec.mvi.MviFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DisneyMediaPlayerMembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<MediaPlayerViewComponent> componentProvider;

  public DisneyMediaPlayerMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<MediaPlayerViewComponent> componentProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<MediaPlayerViewComponent> componentProvider) {
    return new DisneyMediaPlayerMembersInjector(dispatchingInjectorProvider, componentProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    injectAndroidInjector(instance, componentProvider.get());
  }

  public static void injectAndroidInjector(PlayerFragment instance,
      MediaPlayerViewComponent androidInjector) {
    // The same component instance is handed to both the stored field and injectListener, so both
    // see one object.
    MviFragment_MembersInjector.injectComponent(instance, androidInjector);
    instance.injectListener(androidInjector);
  }
}
