/*
 * Supplies a Boolean flag by asking DisneyMediaPlayerMviModule.isCaptioningEnabled about the
 * activity from its provider, resolving the activity on each get().
 */
package com.evtetec.mediaplayer.player.local.injection;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityFlagFactory implements Factory<Boolean> {
  public final DisneyMediaPlayerMviModule module;

  public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ActivityFlagFactory(DisneyMediaPlayerMviModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return proxyProvideInstance(
        module, activityProvider.get());
  }

  public static ActivityFlagFactory create(DisneyMediaPlayerMviModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ActivityFlagFactory(module, activityProvider);
  }

  /**
   * The module returns a primitive boolean, so the boxed result is never null and no null check is
   * needed.
   */
  public static boolean proxyProvideInstance(DisneyMediaPlayerMviModule instance,
      androidx.appcompat.app.AppCompatActivity activity) {
    return instance.isCaptioningEnabled(activity);
  }
}
