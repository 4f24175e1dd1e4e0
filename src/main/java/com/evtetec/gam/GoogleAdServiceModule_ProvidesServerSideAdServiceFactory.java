package com.evtetec.gam;

import com.evtetec.ads.AdService;
import com.evtetec.common.DeviceInfo;
import com.evtetec.helper.app.StringHelper;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleAdServiceModule_ProvidesServerSideAdServiceFactory implements Factory<ServerSideAdService> {
  private final GoogleAdServiceModule module;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public GoogleAdServiceModule_ProvidesServerSideAdServiceFactory(GoogleAdServiceModule module,
      Provider<OneIdService> oneIdServiceProvider, Provider<AdService> adServiceProvider,
      Provider<StringHelper> stringHelperProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ServerSideAdService get() {
    // The dependencies are resolved in argument order on every get(); if an earlier provider
    // throws, the later ones and the module are never called.
    return providesServerSideAdService(module, oneIdServiceProvider.get(), adServiceProvider.get(), stringHelperProvider.get(), deviceInfoProvider.get());
  }

  public static GoogleAdServiceModule_ProvidesServerSideAdServiceFactory create(
      GoogleAdServiceModule module, Provider<OneIdService> oneIdServiceProvider,
      Provider<AdService> adServiceProvider, Provider<StringHelper> stringHelperProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new GoogleAdServiceModule_ProvidesServerSideAdServiceFactory(module, oneIdServiceProvider, adServiceProvider, stringHelperProvider, deviceInfoProvider);
  }

  public static ServerSideAdService providesServerSideAdService(GoogleAdServiceModule instance,
      OneIdService oneIdService, AdService adService, StringHelper stringHelper,
      DeviceInfo deviceInfo) {
    // A null ServerSideAdService from the module fails here with NullPointerException, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesServerSideAdService(oneIdService, adService, stringHelper, deviceInfo));
  }
}
