/*
 * Supplies a BaseCourier. get pulls one FullscreenDependencies value from telxProvider and passes
 * it, with the stored FullscreenPlayerTelxModule, to provideCourier, which returns the module's
 * result after a null check. No result is kept between calls.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerCourierFactory implements Factory<BaseCourier> {
  public final FullscreenPlayerTelxModule module;

  public final Provider<FullscreenDependencies> telxProvider;

  public FullscreenPlayerCourierFactory(FullscreenPlayerTelxModule module,
      Provider<FullscreenDependencies> telxProvider) {
    this.module = module;
    this.telxProvider = telxProvider;
  }

  @Override
  public BaseCourier get() {
    return provideCourier(module, telxProvider.get());
  }

  public static FullscreenPlayerCourierFactory create(FullscreenPlayerTelxModule module,
      Provider<FullscreenDependencies> telxProvider) {
    return new FullscreenPlayerCourierFactory(module, telxProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module's provideCourier
   * returns null.
   */
  public static BaseCourier provideCourier(FullscreenPlayerTelxModule instance,
      FullscreenDependencies telx) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourier(telx));
  }
}
