/*
 * A Dagger factory that builds FullscreenDependencies. Each get call resolves a BaseCourier and a
 * Breadcrumber and passes both to FullscreenModule.createFullscreenDependencies. The module
 * instance is fixed at construction, and the two inputs are fetched anew per call.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenDependencies;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenInjectorFactory implements Factory<FullscreenDependencies> {
  public final FullscreenModule module;

  public final Provider<BaseCourier> courierProvider;

  /**
   * Supplies the Breadcrumber that the module receives as its viewModel parameter.
   */
  public final Provider<Breadcrumber> viewModelProvider;

  public FullscreenInjectorFactory(FullscreenModule module,
      Provider<BaseCourier> courierProvider, Provider<Breadcrumber> viewModelProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override public FullscreenDependencies get() {
    // The courier is resolved before the Breadcrumber, matching the static method's parameter
    // order. The module is invoked once for every get call.
    return proxyProvideFullscreenDependencies(module, courierProvider.get(), viewModelProvider.get());
  }

  public static FullscreenInjectorFactory create(FullscreenModule module,
      Provider<BaseCourier> courierProvider, Provider<Breadcrumber> viewModelProvider) {
    return new FullscreenInjectorFactory(module, courierProvider, viewModelProvider);
  }

  public static FullscreenDependencies proxyProvideFullscreenDependencies(FullscreenModule instance,
      BaseCourier courier, Breadcrumber viewModel) {
    // Throws NullPointerException if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.createFullscreenDependencies(courier, viewModel));
  }
}
