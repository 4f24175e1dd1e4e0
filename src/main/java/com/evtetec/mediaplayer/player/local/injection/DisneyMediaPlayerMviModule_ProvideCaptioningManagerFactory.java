/*
 * Provides a boolean computed by the module from the current activity, despite the manager-style
 * name. The activity is resolved on each call, and the primitive result is boxed to satisfy the
 * Boolean factory type.
 */
package com.evtetec.mediaplayer.player.local.injection;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideCaptioningManagerFactory implements Factory<Boolean> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public DisneyMediaPlayerMviModule_ProvideCaptioningManagerFactory(DisneyMediaPlayerMviModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean on return.
    return provideCaptioningManager(module, activityProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideCaptioningManagerFactory create(
      DisneyMediaPlayerMviModule module, Provider<AppCompatActivity> activityProvider) {
    return new DisneyMediaPlayerMviModule_ProvideCaptioningManagerFactory(module, activityProvider);
  }

  public static boolean provideCaptioningManager(DisneyMediaPlayerMviModule instance,
      AppCompatActivity activity) {
    // No null check is needed because the module returns a primitive boolean.
    return instance.provideCaptioningManager(activity);
  }
}
