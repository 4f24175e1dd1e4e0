/*
 * Assembles the user info provider through AuthModule.createUserInfoProvider from the service
 * subcomponent, a OneIdService, the request data and a courier. Three of these are resolved to
 * instances when get runs. The request data is forwarded still wrapped in its provider, so when or
 * whether it is read is left to the module.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.courier.BaseCourier;
import com.evtetec.tournamentchallenge.injection.TcServiceSubcomponent;
import com.evtetec.tournamentchallenge.webapp.TcUserInfoProvider;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoProviderFactory implements Factory<TcUserInfoProvider> {
  public final AuthModule module;

  public final Provider<TcServiceSubcomponent> configProvider;

  public final Provider<OneIdService> oneIdProvider;

  /**
   * Kept as a provider all the way into the module; this factory never calls its get.
   */
  public final Provider<OneIdRequestData> oneIdRegistryProvider;

  public final Provider<BaseCourier> courierProvider;

  public UserInfoProviderFactory(AuthModule module, Provider<TcServiceSubcomponent> configProvider,
      Provider<OneIdService> oneIdProvider, Provider<OneIdRequestData> oneIdRegistryProvider,
      Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.oneIdProvider = oneIdProvider;
    this.oneIdRegistryProvider = oneIdRegistryProvider;
    this.courierProvider = courierProvider;
  }

  public static UserInfoProviderFactory create(AuthModule module,
      Provider<TcServiceSubcomponent> configProvider, Provider<OneIdService> oneIdProvider,
      Provider<OneIdRequestData> oneIdRegistryProvider, Provider<BaseCourier> courierProvider) {
    return new UserInfoProviderFactory(module, configProvider, oneIdProvider, oneIdRegistryProvider, courierProvider);
  }

  // The request data is handed over as a provider, so the module resolves it lazily.
  public static TcUserInfoProvider provideUserInfoProvider(AuthModule instance,
      TcServiceSubcomponent config, OneIdService oneId, Provider<OneIdRequestData> oneIdRegistryProvider,
      BaseCourier courier) {
    // A null result from the module throws NullPointerException. Argument order follows the module
    // method, with the request-data provider in third place.
    return Preconditions.checkNotNullFromProvides(instance.createUserInfoProvider(config, oneId, oneIdRegistryProvider, courier));
  }

  @Override
  public TcUserInfoProvider get() {
    // Three providers are called here in order: config, OneIdService, then courier.
    // oneIdRegistryProvider is passed without get, which is why the static counterpart takes a
    // Provider argument.
    return provideUserInfoProvider(module, configProvider.get(), oneIdProvider.get(), oneIdRegistryProvider, courierProvider.get());
  }
}
