/*
 * Supplies a BaseCourier built from FullscreenDependencies and a MediaPlayerContextBuilder. get
 * asks telxProvider, then telxTrackerProvider. provideMediaCourier passes both values to the
 * module's provideMediaCourier and rejects a null result.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces BaseCourier like FullscreenPlayerCourierFactory, but through provideMediaCourier, which
 * also takes a MediaPlayerContextBuilder.
 */
public final class FullscreenPlayerTelxCourierFactory implements Factory<BaseCourier> {
  public final FullscreenPlayerTelxModule module;

  public final Provider<FullscreenDependencies> telxProvider;

  /**
   * Source of the MediaPlayerContextBuilder passed as the module's second argument.
   */
  public final Provider<MediaPlayerContextBuilder> telxTrackerProvider;

  public FullscreenPlayerTelxCourierFactory(FullscreenPlayerTelxModule module,
      Provider<FullscreenDependencies> telxProvider,
      Provider<MediaPlayerContextBuilder> telxTrackerProvider) {
    this.module = module;
    this.telxProvider = telxProvider;
    this.telxTrackerProvider = telxTrackerProvider;
  }

  @Override
  public BaseCourier get() {
    return provideMediaCourier(module, telxProvider.get(), telxTrackerProvider.get());
  }

  public static FullscreenPlayerTelxCourierFactory create(FullscreenPlayerTelxModule module,
      Provider<FullscreenDependencies> telxProvider,
      Provider<MediaPlayerContextBuilder> telxTrackerProvider) {
    return new FullscreenPlayerTelxCourierFactory(module, telxProvider, telxTrackerProvider);
  }

  /**
   * A null BaseCourier from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static BaseCourier provideMediaCourier(FullscreenPlayerTelxModule instance,
      FullscreenDependencies telx, MediaPlayerContextBuilder telxTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaCourier(telx, telxTracker));
  }
}
