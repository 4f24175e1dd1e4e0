/*
 * Yields OneIdInitializationData from TcAppModule.createOneIdInitializationData, which combines
 * StringResources with a TcServiceSubcomponent. get() resolves both providers, in that order, at
 * call time. provide forwards them and throws a NullPointerException if the module returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.solrotix.onboarding.OneIdInitializationData;
import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneIdInitializationDataFactory implements Factory<OneIdInitializationData> {
  public final TcAppModule module;

  public final Provider<StringResources> appHelperProvider;

  /**
   * Yields the TcServiceSubcomponent that the module receives as its session argument. It is
   * resolved anew on every get(), since this factory holds no instance.
   */
  public final Provider<TcServiceSubcomponent> sessionProvider;

  public OneIdInitializationDataFactory(TcAppModule module,
      Provider<StringResources> appHelperProvider,
      Provider<TcServiceSubcomponent> sessionProvider) {
    this.module = module;
    this.appHelperProvider = appHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  public static OneIdInitializationDataFactory create(TcAppModule module,
      Provider<StringResources> appHelperProvider,
      Provider<TcServiceSubcomponent> sessionProvider) {
    return new OneIdInitializationDataFactory(module, appHelperProvider, sessionProvider);
  }

  public static OneIdInitializationData provide(TcAppModule instance, StringResources appHelper,
      TcServiceSubcomponent session) {
    return Preconditions.checkNotNullFromProvides(instance.createOneIdInitializationData(appHelper, session));
  }

  @Override
  public OneIdInitializationData get() {
    return provide(module, appHelperProvider.get(), sessionProvider.get());
  }
}
