/*
 * A Dagger factory that yields a Breadcrumber. It takes another Breadcrumber from its provider and
 * passes it through TelxModule2.provideBreadCrumber.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviViewModelFactory implements Factory<Breadcrumber> {
  public final TelxModule2 module;

  public final Provider<Breadcrumber> breadcrumberProvider;

  public MviViewModelFactory(TelxModule2 module,
      Provider<Breadcrumber> breadcrumberProvider) {
    this.module = module;
    this.breadcrumberProvider = breadcrumberProvider;
  }

  @Override public Breadcrumber get() {
    // The input and the output share the Breadcrumber type. Whether the module returns its input
    // or something else is decided in TelxModule2, not in this class.
    return proxyProvideBreadCrumber(module, breadcrumberProvider.get());
  }

  public static MviViewModelFactory create(TelxModule2 module,
      Provider<Breadcrumber> breadcrumberProvider) {
    return new MviViewModelFactory(module, breadcrumberProvider);
  }

  public static Breadcrumber proxyProvideBreadCrumber(TelxModule2 instance,
      Breadcrumber breadcrumber) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBreadCrumber(breadcrumber));
  }
}
