/*
 * Declares the AndroidInjector for PlayerFragment, whose nested AndroidInjector.Factory creates an
 * injector bound to one fragment instance.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.PlayerFragment;

import dagger.android.AndroidInjector;

public interface DisneyMediaPlayerSubcomponent extends AndroidInjector<PlayerFragment> {

  public static interface DisneyMediaPlayerSubcomponentBuilder
      extends AndroidInjector.Factory<PlayerFragment> {}
}
