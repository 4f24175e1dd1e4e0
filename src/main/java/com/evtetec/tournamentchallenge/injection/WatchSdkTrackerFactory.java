/*
 * Produces a NielsenInitializeDataProvider from the Application, StringResources and a String
 * through TelxModule.provideNielsenDataProvider. get resolves the three providers left to right on
 * each call and delegates to the static method, which adds the null check.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;
import com.evtetec.telx.watchsdk.NielsenInitializeDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchSdkTrackerFactory implements Factory<NielsenInitializeDataProvider> {
  public final TelxModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<StringResources> appHelperProvider;

  /**
   * This is the only Provider<String> here; its value is passed as the module's appName argument.
   */
  public final Provider<String> stringProvider;

  public WatchSdkTrackerFactory(
      TelxModule module,
      Provider<Application> applicationProvider,
      Provider<StringResources> appHelperProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appHelperProvider = appHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NielsenInitializeDataProvider get() {
    return provideNielsenDataProvider(
        module, applicationProvider.get(), appHelperProvider.get(), stringProvider.get());
  }

  public static WatchSdkTrackerFactory create(
      TelxModule module,
      Provider<Application> applicationProvider,
      Provider<StringResources> appHelperProvider,
      Provider<String> stringProvider) {
    return new WatchSdkTrackerFactory(module, applicationProvider, appHelperProvider, stringProvider);
  }

  public static NielsenInitializeDataProvider provideNielsenDataProvider(
      TelxModule instance, Application application, StringResources appHelper, String appName) {
    // A null data provider from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNielsenDataProvider(application, appHelper, appName));
  }
}
