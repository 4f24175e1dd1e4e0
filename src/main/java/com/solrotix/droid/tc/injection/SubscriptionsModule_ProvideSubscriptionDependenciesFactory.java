/*
 * Assembles SubscriptionsContainerDependencies from five inputs: the telemetry and service
 * subcomponents, the entitlement manager, string resources and OneIdService. It hands them to
 * SubscriptionsModule.provideSubscriptionDependencies. Each get() pulls every provider once, in
 * constructor-parameter order, then calls the module; no instance is kept. A failure in any
 * provider ends the build before the module method is reached.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.helper.app.StringResources;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_ProvideSubscriptionDependenciesFactory implements Factory<SubscriptionsContainerDependencies> {
  private final SubscriptionsModule module;

  private final Provider<TelemetrySubcomponent> telemetrySubcomponentProvider;

  private final Provider<ServiceSubcomponent> serviceSubcomponentProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  /**
   * Supplies StringResources; the module method receives this value under the name stringHelper.
   */
  private final Provider<StringResources> stringHelperProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  public SubscriptionsModule_ProvideSubscriptionDependenciesFactory(SubscriptionsModule module,
      Provider<TelemetrySubcomponent> telemetrySubcomponentProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<StringResources> stringHelperProvider, Provider<OneIdService> oneIdServiceProvider) {
    this.module = module;
    this.telemetrySubcomponentProvider = telemetrySubcomponentProvider;
    this.serviceSubcomponentProvider = serviceSubcomponentProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  /**
   * Provider order here matches the parameter order of provideSubscriptionDependencies. Adding a
   * dependency means adding a field, a constructor parameter and a create() parameter, plus an
   * argument at the same position in the constructor call, this call and the static call.
   */
  @Override
  public SubscriptionsContainerDependencies get() {
    return provideSubscriptionDependencies(this.module, this.telemetrySubcomponentProvider.get(), this.serviceSubcomponentProvider.get(), this.baseUserEntitlementManagerProvider.get(), this.stringHelperProvider.get(), this.oneIdServiceProvider.get());
  }

  /**
   * create() does the same as the constructor. Both only store the providers without calling them,
   * so no dependency is built until get().
   */
  public static SubscriptionsModule_ProvideSubscriptionDependenciesFactory create(
      SubscriptionsModule module, Provider<TelemetrySubcomponent> telemetrySubcomponentProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<StringResources> stringHelperProvider, Provider<OneIdService> oneIdServiceProvider) {
    return new SubscriptionsModule_ProvideSubscriptionDependenciesFactory(module, telemetrySubcomponentProvider, serviceSubcomponentProvider, baseUserEntitlementManagerProvider, stringHelperProvider, oneIdServiceProvider);
  }

  public static SubscriptionsContainerDependencies provideSubscriptionDependencies(
      SubscriptionsModule instance, TelemetrySubcomponent telemetrySubcomponent,
      ServiceSubcomponent serviceSubcomponent, BaseUserEntitlementManager baseUserEntitlementManager,
      StringResources stringHelper, OneIdService oneIdService) {
    // A null result throws a NullPointerException, so callers never receive a null container.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDependencies(telemetrySubcomponent, serviceSubcomponent, baseUserEntitlementManager, stringHelper, oneIdService));
  }
}
