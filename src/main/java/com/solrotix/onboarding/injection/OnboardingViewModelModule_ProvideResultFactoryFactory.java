/*
 * Builds OnboardingResultFactory from a OneIdService, a Courier and a OneIdRequestData source by
 * delegating to the module's provideResultFactory. The service and courier are resolved on each
 * get(), but the OneIdRequestData Provider itself is passed on, so the module or the result
 * factory decides when, and how often, request data is obtained. A null result raises
 * NullPointerException.
 */
package com.solrotix.onboarding.injection;

import com.evtetec.courier.Courier;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.onboarding.viewmodel.OnboardingResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingViewModelModule_ProvideResultFactoryFactory implements Factory<OnboardingResultFactory> {
  private final OnboardingViewModelModule module;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<OneIdRequestData> oneIdRequestDataProvider;

  private final Provider<Courier> courierProvider;

  public OnboardingViewModelModule_ProvideResultFactoryFactory(OnboardingViewModelModule module,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<OneIdRequestData> oneIdRequestDataProvider, Provider<Courier> courierProvider) {
    this.module = module;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.oneIdRequestDataProvider = oneIdRequestDataProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public OnboardingResultFactory get() {
    // Unlike the other two, oneIdRequestDataProvider is passed uncalled, so creating the result
    // factory does not by itself create any OneIdRequestData.
    return provideResultFactory(module, oneIdServiceProvider.get(), oneIdRequestDataProvider, courierProvider.get());
  }

  public static OnboardingViewModelModule_ProvideResultFactoryFactory create(
      OnboardingViewModelModule module, Provider<OneIdService> oneIdServiceProvider,
      Provider<OneIdRequestData> oneIdRequestDataProvider, Provider<Courier> courierProvider) {
    return new OnboardingViewModelModule_ProvideResultFactoryFactory(module, oneIdServiceProvider, oneIdRequestDataProvider, courierProvider);
  }

  /**
   * This mix of two resolved values and one Provider must match the module method's parameters in
   * the same order.
   */
  public static OnboardingResultFactory provideResultFactory(OnboardingViewModelModule instance,
      OneIdService oneIdService, Provider<OneIdRequestData> oneIdRequestDataProvider,
      Courier courier) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultFactory(oneIdService, oneIdRequestDataProvider, courier));
  }
}
