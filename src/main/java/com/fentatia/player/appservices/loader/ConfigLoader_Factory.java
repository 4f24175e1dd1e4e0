/*
 * Builds ConfigLoader from providers of an Application, a StreamConfigStore, AppServicePreferences
 * and an OkHttpClient. get resolves the first three at once and passes the OkHttpClient as a
 * memoizing Lazy, so the client is obtained only when the loader first asks for it and is then
 * reused by that loader. The constructor and create only store the providers; nothing is fetched
 * until get runs.
 */
package com.fentatia.player.appservices.loader;

import android.app.Application;

import com.fentatia.player.stream.config.StreamConfigStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigLoader_Factory implements Factory<ConfigLoader> {
  private final Provider<Application> applicationProvider;

  private final Provider<StreamConfigStore> configStoreProvider;

  private final Provider<AppServicePreferences> appServicePreferencesProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ConfigLoader_Factory(Provider<Application> applicationProvider,
      Provider<StreamConfigStore> configStoreProvider,
      Provider<AppServicePreferences> appServicePreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.configStoreProvider = configStoreProvider;
    this.appServicePreferencesProvider = appServicePreferencesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConfigLoader get() {
    return newInstance(applicationProvider.get(), configStoreProvider.get(), appServicePreferencesProvider.get(), DoubleCheck.lazy(okHttpClientProvider));
  }

  public static ConfigLoader_Factory create(Provider<Application> applicationProvider,
      Provider<StreamConfigStore> configStoreProvider,
      Provider<AppServicePreferences> appServicePreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ConfigLoader_Factory(applicationProvider, configStoreProvider, appServicePreferencesProvider, okHttpClientProvider);
  }

  public static ConfigLoader newInstance(Application application, StreamConfigStore configStore,
      AppServicePreferences appServicePreferences, Lazy<OkHttpClient> okHttpClient) {
    return new ConfigLoader(application, configStore, appServicePreferences, okHttpClient);
  }
}
