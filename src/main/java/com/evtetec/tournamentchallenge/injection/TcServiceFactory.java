/*
 * Provides a TcRetrofitService built by TcAppModule.provideTcRetrofitService from the
 * FantasyService its provider returns.
 */
package com.evtetec.tournamentchallenge.injection;

import com.melrolio.fantasyservice.FantasyService;
import com.melrolio.tcservice.TcRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcServiceFactory implements Factory<TcRetrofitService> {
  public final TcAppModule component;

  public final Provider<FantasyService> fantasyProvider;

  public TcServiceFactory(TcAppModule component, Provider<FantasyService> fantasyProvider) {
    this.component = component;
    this.fantasyProvider = fantasyProvider;
  }

  public static TcServiceFactory create(TcAppModule component,
      Provider<FantasyService> fantasyProvider) {
    return new TcServiceFactory(component, fantasyProvider);
  }

  public static TcRetrofitService provideTcService(TcAppModule instance,
      FantasyService fantasy) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTcRetrofitService(fantasy));
  }

  @Override
  public TcRetrofitService get() {
    // The FantasyService is resolved on every call before the module runs. This class caches
    // neither it nor the resulting service.
    return provideTcService(component, fantasyProvider.get());
  }
}
