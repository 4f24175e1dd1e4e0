/*
 * A Dagger factory that produces the app-name-with-version String. Each get call fetches a
 * StringResources and a version String from its two providers, then passes them to
 * TcAppModule.provideAppNameWithVersion. The static create and provide methods let component code
 * build the factory or call the module directly.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNameWithVersionFactory implements Factory<String> {
  public final TcAppModule module;

  public final Provider<StringResources> helperAppProvider;

  /**
   * Supplies the version text, which reaches the module unchanged as its appVersion argument.
   */
  public final Provider<String> stringProvider;

  public AppNameWithVersionFactory(TcAppModule module, Provider<StringResources> helperAppProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.helperAppProvider = helperAppProvider;
    this.stringProvider = stringProvider;
  }

  @Override public String get() {
    // Both providers are resolved again on every call, and the module method runs once per get, so
    // any reuse of the result depends on the module or on scoping elsewhere.
    return provideAppNameWithVersion(module, helperAppProvider.get(), stringProvider.get());
  }

  public static AppNameWithVersionFactory create(TcAppModule module,
      Provider<StringResources> helperAppProvider, Provider<String> stringProvider) {
    return new AppNameWithVersionFactory(module, helperAppProvider, stringProvider);
  }

  public static String provideAppNameWithVersion(TcAppModule instance, StringResources helperApp,
      String appVersion) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNameWithVersion(helperApp, appVersion));
  }
}
