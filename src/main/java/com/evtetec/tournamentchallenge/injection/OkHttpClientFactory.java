/*
 * Produces an OkHttpClient from AlertsModule.provideOkHttpClient, given the Application taken from
 * applicationProvider. Each get() calls the module again, so callers may get separate clients
 * unless the module or a surrounding scope reuses one. A null result raises a
 * NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final AlertsModule module;

  public final Provider<Application> applicationProvider;

  public OkHttpClientFactory(AlertsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static OkHttpClientFactory create(AlertsModule module,
      Provider<Application> applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient provide(AlertsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application));
  }

  @Override
  public OkHttpClient get() {
    return provide(module, applicationProvider.get());
  }
}
