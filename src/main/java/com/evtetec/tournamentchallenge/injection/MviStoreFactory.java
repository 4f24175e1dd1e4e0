/*
 * Exposes a SideEffectRouter as an MviSideEffectConsumer by passing it through
 * MainActivityMviModule.provideRouterBinding. The router comes from whatever provides
 * SideEffectRouter. If that provider is an uncached MainRouterFactory, each get here builds a
 * fresh router from all ten of its inputs.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mvi.MviSideEffectConsumer;
import com.evtetec.tournamentchallenge.router.SideEffectRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviStoreFactory implements Factory<MviSideEffectConsumer> {
  public final MainActivityMviModule module;

  public final Provider<SideEffectRouter> sideEffectRouterProvider;

  public MviStoreFactory(
      MainActivityMviModule module, Provider<SideEffectRouter> sideEffectRouterProvider) {
    this.module = module;
    this.sideEffectRouterProvider = sideEffectRouterProvider;
  }

  @Override
  public MviSideEffectConsumer get() {
    return proxyProvideRouterBinding(module, sideEffectRouterProvider.get());
  }

  public static MviStoreFactory create(
      MainActivityMviModule module, Provider<SideEffectRouter> sideEffectRouterProvider) {
    return new MviStoreFactory(module, sideEffectRouterProvider);
  }

  public static MviSideEffectConsumer proxyProvideRouterBinding(
      MainActivityMviModule instance, SideEffectRouter router) {
    // A null consumer from provideRouterBinding throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterBinding(router));
  }
}
