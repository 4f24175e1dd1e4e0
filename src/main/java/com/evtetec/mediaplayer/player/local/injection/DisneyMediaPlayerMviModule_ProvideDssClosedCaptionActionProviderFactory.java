/*
 * Supplies the closed-caption menu button by passing the current activity to the module, which
 * builds the action provider. The activity is resolved on each call, and a null provider is
 * rejected.
 */
package com.evtetec.mediaplayer.player.local.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.mediaplayer.player.closedcaption.EspnClosedCaptionActionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideDssClosedCaptionActionProviderFactory implements Factory<EspnClosedCaptionActionProvider> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public DisneyMediaPlayerMviModule_ProvideDssClosedCaptionActionProviderFactory(
      DisneyMediaPlayerMviModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EspnClosedCaptionActionProvider get() {
    // Each call passes the currently provided activity, so any provider the module creates is
    // bound to that activity's context.
    return provideDssClosedCaptionActionProvider(module, activityProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideDssClosedCaptionActionProviderFactory create(
      DisneyMediaPlayerMviModule module, Provider<AppCompatActivity> activityProvider) {
    return new DisneyMediaPlayerMviModule_ProvideDssClosedCaptionActionProviderFactory(module, activityProvider);
  }

  public static EspnClosedCaptionActionProvider provideDssClosedCaptionActionProvider(
      DisneyMediaPlayerMviModule instance, AppCompatActivity activity) {
    // The returned provider still has no view; its button is created later, when the menu calls
    // onCreateActionView with an item and a playback engine is set.
    return Preconditions.checkNotNullFromProvides(instance.provideDssClosedCaptionActionProvider(activity));
  }
}
