/*
 * Provides a KochavaInitializationDataProvider from the Application and StringResources through
 * TelxModule.provideKochavaDataProvider. TelxModuleKochavaTelxFactory takes a provider of this
 * type as an input to build its Receiver.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;
import com.evtetec.telx.kochava.KochavaInitializationDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelxModuleKochavaFactory implements Factory<KochavaInitializationDataProvider> {
  @Override
  public KochavaInitializationDataProvider get() {
    // The application is resolved before the resources on every call, and the module is asked
    // again each time.
    return proxyProvideKochava(module, applicationProvider.get(), appConfigProvider.get());
  }

  public static TelxModuleKochavaFactory create(
      TelxModule module, Provider<Application> applicationProvider,
      Provider<StringResources> appConfigProvider) {
    return new TelxModuleKochavaFactory(module, applicationProvider, appConfigProvider);
  }

  public static KochavaInitializationDataProvider proxyProvideKochava(TelxModule instance,
      Application application, StringResources appConfig) {
    // Null from provideKochavaDataProvider raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKochavaDataProvider(application, appConfig));
  }

  public final TelxModule module;

  public final Provider<Application> applicationProvider;
  public final Provider<StringResources> appConfigProvider;

  public TelxModuleKochavaFactory(
      TelxModule module, Provider<Application> applicationProvider,
      Provider<StringResources> appConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }
}
