/*
 * Declares the injector for FullscreenPlayerActivity, with a nested factory type that creates such
 * an injector for a given activity instance.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;

import dagger.android.AndroidInjector;

public interface FullscreenPlayerActivitySubcomponent extends AndroidInjector<FullscreenPlayerActivity> {
  interface FullscreenPlayerActivitySubcomponentBuilder extends AndroidInjector.Factory<FullscreenPlayerActivity> {}
}
