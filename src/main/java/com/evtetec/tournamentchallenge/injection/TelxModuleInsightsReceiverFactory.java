/*
 * Creates the InsightsReceiverInitializeDataProvider binding from the Application and
 * StringResources by calling TelxModule.provideInsightsDataProvider. The module and both providers
 * are fixed at construction. get() resolves the application first and the resources second, then
 * passes them, with the module, to the static method.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;
import com.evtetec.telx.insights.receiver.InsightsReceiverInitializeDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds TelxInsightsReceiver through TelxModule.provideInsightsDataProvider from the Application
 * and StringResources. InsightsReceiverFactory takes a receiver of this type as input.
 */
public final class TelxModuleInsightsReceiverFactory implements Factory<InsightsReceiverInitializeDataProvider> {
  @Override
  public InsightsReceiverInitializeDataProvider get() {
    // Both providers are queried on each call, the application before the resources, because Java
    // evaluates arguments left to right.
    return proxyProvideInsightsReceiver(module, applicationProvider.get(), appConfigProvider.get());
  }

  public static TelxModuleInsightsReceiverFactory create(
      TelxModule module,
      Provider<Application> applicationProvider,
      Provider<StringResources> appConfigProvider) {
    return new TelxModuleInsightsReceiverFactory(module, applicationProvider, appConfigProvider);
  }

  public static InsightsReceiverInitializeDataProvider proxyProvideInsightsReceiver(TelxModule instance,
      Application application, StringResources appConfig) {
    // The returned object is typed InsightsReceiverInitializeDataProvider; a null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInsightsDataProvider(application, appConfig));
  }

  public final TelxModule module;

  /**
   * Takes the same Application and StringResources inputs that TelxModuleKochavaFactory takes.
   */
  public final Provider<Application> applicationProvider;
  public final Provider<StringResources> appConfigProvider;

  public TelxModuleInsightsReceiverFactory(
      TelxModule module, Provider<Application> applicationProvider,
      Provider<StringResources> appConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }
}
