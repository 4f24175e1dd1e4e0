/*
 * Supplies a String binding from StringResources through TcServiceModule.provideOneIdClientId. The
 * factory holds the module and a StringResources provider and resolves the resources only when
 * get() runs.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcServiceModuleStringFactory implements Factory<String> {
  @Override
  public String get() {
    // StringResources is fetched on each call.
    return proxyProvideString(module, appConfigProvider.get());
  }

  public static TcServiceModuleStringFactory create(
      TcServiceModule module, Provider<StringResources> appConfigProvider) {
    return new TcServiceModuleStringFactory(module, appConfigProvider);
  }

  /**
   * Takes the same inputs as OneIdCssOverrideFactory and yields the same type. Only the
   * module method called differs.
   */
  public static String proxyProvideString(TcServiceModule instance, StringResources appConfig) {
    // The String comes from provideOneIdClientId; a null value throws NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdClientId(appConfig));
  }

  public final TcServiceModule module;
  public final Provider<StringResources> appConfigProvider;

  public TcServiceModuleStringFactory(
      TcServiceModule module, Provider<StringResources> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }
}
