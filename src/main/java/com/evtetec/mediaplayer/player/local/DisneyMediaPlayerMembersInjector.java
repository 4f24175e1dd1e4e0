package com.evtetec.mediaplayer.player.local;

import com.evtetec.mediaplayer.player.local.injection.MediaPlayerViewComponent;

import dagger.MembersInjector;

/**
 * Writes the view component into a PlayerFragment through its setter; nothing else is injected
 * here.
 */
public final class DisneyMediaPlayerMembersInjector implements MembersInjector<PlayerFragment> {
  public static void injectAndroidInjector(PlayerFragment instance,
      MediaPlayerViewComponent androidInjector) {
    instance.setViewComponent(androidInjector);
  }
}
