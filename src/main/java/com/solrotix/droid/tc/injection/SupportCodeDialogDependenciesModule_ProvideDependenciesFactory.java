/*
 * Builds SupportCodeDialogContainerDependencies from the TelemetrySubcomponent and the
 * BaseUserEntitlementManager by calling SupportCodeDialogDependenciesModule.provideDependencies.
 * Each get() reads telemetry first and then the entitlement manager, and passes both to the
 * module. This class holds no result between calls.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.paywall.paywall.subscriptions.injection.SupportCodeDialogContainerDependencies;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportCodeDialogDependenciesModule_ProvideDependenciesFactory implements Factory<SupportCodeDialogContainerDependencies> {
  private final SupportCodeDialogDependenciesModule module;

  /**
   * This is the same TelemetrySubcomponent type that the courier factory of this module reads, so
   * both values that SupportCodeDialogDependenciesModule supplies depend on telemetry.
   */
  private final Provider<TelemetrySubcomponent> telemetryProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  public SupportCodeDialogDependenciesModule_ProvideDependenciesFactory(
      SupportCodeDialogDependenciesModule module, Provider<TelemetrySubcomponent> telemetryProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    this.module = module;
    this.telemetryProvider = telemetryProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
  }

  @Override
  public SupportCodeDialogContainerDependencies get() {
    return provideDependencies(this.module, this.telemetryProvider.get(), this.baseUserEntitlementManagerProvider.get());
  }

  public static SupportCodeDialogDependenciesModule_ProvideDependenciesFactory create(
      SupportCodeDialogDependenciesModule module,
      Provider<TelemetrySubcomponent> telemetryProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    return new SupportCodeDialogDependenciesModule_ProvideDependenciesFactory(module, telemetryProvider, baseUserEntitlementManagerProvider);
  }

  public static SupportCodeDialogContainerDependencies provideDependencies(
      SupportCodeDialogDependenciesModule instance, TelemetrySubcomponent telemetry,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    // A null container from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(telemetry, baseUserEntitlementManager));
  }
}
