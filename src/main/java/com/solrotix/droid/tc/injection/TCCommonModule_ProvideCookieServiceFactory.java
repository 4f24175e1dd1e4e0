package com.solrotix.droid.tc.injection;

import com.evtetec.CookieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommonModule_ProvideCookieServiceFactory implements Factory<CookieService> {
  private final TCCommonModule module;

  public TCCommonModule_ProvideCookieServiceFactory(TCCommonModule module) {
    this.module = module;
  }

  @Override
  public CookieService get() {
    return provideCookieService(module);
  }

  public static TCCommonModule_ProvideCookieServiceFactory create(TCCommonModule module) {
    return new TCCommonModule_ProvideCookieServiceFactory(module);
  }

  public static CookieService provideCookieService(TCCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieService());
  }
}
