/*
 * Supplies a Breadcrumber. get takes FullscreenDependencies from telxProvider, and
 * provideViewModelProvider passes it to the module method of the same name, null-checking the
 * result before returning it.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerTelxViewModelFactory implements Factory<Breadcrumber> {
  public final FullscreenPlayerTelxModule module;

  /**
   * Source of the FullscreenDependencies, queried once per get.
   */
  public final Provider<FullscreenDependencies> telxProvider;

  public FullscreenPlayerTelxViewModelFactory(FullscreenPlayerTelxModule module,
      Provider<FullscreenDependencies> telxProvider) {
    this.module = module;
    this.telxProvider = telxProvider;
  }

  @Override
  public Breadcrumber get() {
    return provideViewModelProvider(module, telxProvider.get());
  }

  public static FullscreenPlayerTelxViewModelFactory create(FullscreenPlayerTelxModule module,
      Provider<FullscreenDependencies> telxProvider) {
    return new FullscreenPlayerTelxViewModelFactory(module, telxProvider);
  }

  /**
   * Returns the module's value unchanged when it is not null. A null makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static Breadcrumber provideViewModelProvider(FullscreenPlayerTelxModule instance,
      FullscreenDependencies telx) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(telx));
  }
}
