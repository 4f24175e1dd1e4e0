/*
 * Provides the ConfigAlertsResponse binding by passing an AssetReader to
 * TcAppModule.loadConfigAlerts. get() takes the reader from its provider and goes through the
 * static method, which the factory shares with any direct caller.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.AssetReader;
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModuleConfigAlertsFactory implements Factory<ConfigAlertsResponse> {
  @Override
  public ConfigAlertsResponse get() {
    // The AssetReader is resolved on each call, so loadConfigAlerts runs again every time get() is
    // invoked.
    return proxyProvideConfigAlertsResponse(module, appSettingsProvider.get());
  }

  public static ServiceModuleConfigAlertsFactory create(
      TcAppModule module, Provider<AssetReader> appSettingsProvider) {
    return new ServiceModuleConfigAlertsFactory(module, appSettingsProvider);
  }

  public static ConfigAlertsResponse proxyProvideConfigAlertsResponse(TcAppModule instance,
      AssetReader appSettings) {
    // Null results are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.loadConfigAlerts(appSettings));
  }

  public final TcAppModule module;
  public final Provider<AssetReader> appSettingsProvider;

  public ServiceModuleConfigAlertsFactory(
      TcAppModule module, Provider<AssetReader> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }
}
