/*
 * Builds an AlertsApi, the type AlertsFactory takes as input, by passing StringResources and an
 * OkHttpClient to AlertsModule.provideFanAlertsApi.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;
import com.solrotix.api.fan.AlertsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FanApiFactory implements Factory<AlertsApi> {
  public final AlertsModule module;

  public final Provider<StringResources> appProvider;

  public final Provider<OkHttpClient> clientProvider;

  public FanApiFactory(AlertsModule module, Provider<StringResources> appProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.clientProvider = clientProvider;
  }

  public static FanApiFactory create(AlertsModule module, Provider<StringResources> appProvider,
      Provider<OkHttpClient> clientProvider) {
    return new FanApiFactory(module, appProvider, clientProvider);
  }

  public static AlertsApi provideFanApi(final AlertsModule instance,
      final StringResources app, final OkHttpClient client) {
    // Rejects a null API with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFanAlertsApi(app, client));
  }

  @Override
  public AlertsApi get() {
    // Both dependencies are resolved on each call, string resources before the client. Each call
    // therefore hands the module whatever client the client provider returns then.
    return provideFanApi(module, appProvider.get(), clientProvider.get());
  }
}
