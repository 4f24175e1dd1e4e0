/*
 * Builds FullscreenPlayerContainerDependencies through FullscreenPlayerModule's
 * provideDependencies method, exposed as a Dagger Factory. get() resolves a Courier and then a
 * BreadCrumber. The static provideDependencies hands both, with the held module, to the module and
 * rejects a null result. The returned object is the type that the module's component factory
 * consumes alongside a builder.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerContainerDependencies;
import com.evtetec.mvi.viewmodel.BreadCrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerModule_ProvideDependenciesFactory implements Factory<FullscreenPlayerContainerDependencies> {
  private final FullscreenPlayerModule module;

  private final Provider<Courier> courierProvider;

  private final Provider<BreadCrumber> breadCrumberProvider;

  public FullscreenPlayerModule_ProvideDependenciesFactory(FullscreenPlayerModule module,
      Provider<Courier> courierProvider, Provider<BreadCrumber> breadCrumberProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.breadCrumberProvider = breadCrumberProvider;
  }

  @Override
  public FullscreenPlayerContainerDependencies get() {
    // Nothing is cached here: every get() asks both providers again and calls the module,
    // returning whatever instance the module produces each time.
    return provideDependencies(module, courierProvider.get(), breadCrumberProvider.get());
  }

  public static FullscreenPlayerModule_ProvideDependenciesFactory create(
      FullscreenPlayerModule module, Provider<Courier> courierProvider,
      Provider<BreadCrumber> breadCrumberProvider) {
    return new FullscreenPlayerModule_ProvideDependenciesFactory(module, courierProvider, breadCrumberProvider);
  }

  public static FullscreenPlayerContainerDependencies provideDependencies(
      FullscreenPlayerModule instance, Courier courier, BreadCrumber breadCrumber) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(courier, breadCrumber));
  }
}
