/*
 * Supplies CookieService from TcAppModule.provideCookieService, with the module as its only
 * dependency and no other state.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.CookieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModuleCookieFactory implements Factory<CookieService> {
  @Override
  public CookieService get() {
    return proxyProvideCookieService(module);
  }

  public static ServiceModuleCookieFactory create(TcAppModule module) {
    return new ServiceModuleCookieFactory(module);
  }

  public static CookieService proxyProvideCookieService(TcAppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieService());
  }

  public final TcAppModule module;

  public ServiceModuleCookieFactory(TcAppModule module) {
    this.module = module;
  }
}
