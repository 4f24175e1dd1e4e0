package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a plain String, the result of provideOneIdCssOverride, read from StringResources.
 */
public final class OneIdCssOverrideFactory implements Factory<String> {
  @Override
  public String get() {
    return proxyProvideOneIdCssOverride(module, appConfigProvider.get());
  }

  public static OneIdCssOverrideFactory create(
      TcServiceModule module, Provider<StringResources> appConfigProvider) {
    return new OneIdCssOverrideFactory(module, appConfigProvider);
  }

  /**
   * Shares its type and inputs with TcServiceModuleStringFactory. The two differ only in the
   * module method they call.
   */
  public static String proxyProvideOneIdCssOverride(TcServiceModule instance, StringResources appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdCssOverride(appConfig));
  }

  public final TcServiceModule module;
  public final Provider<StringResources> appConfigProvider;

  public OneIdCssOverrideFactory(
      TcServiceModule module, Provider<StringResources> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }
}
