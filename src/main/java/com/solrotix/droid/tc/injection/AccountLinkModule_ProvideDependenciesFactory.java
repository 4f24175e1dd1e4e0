/*
 * Assembles AccountLinkContainerDependencies from four inputs: a TelemetrySubcomponent, an
 * OneIdService, a BaseUserEntitlementManager and an AccountLinkContextBuilder. Each comes from its
 * own provider and is passed, in that order, to AccountLinkModule.provideDependencies. The result
 * is the type that AccountLinkModule.provideAccountLinkDependencies takes as its second argument.
 * The constructor and create() both take the module and the four providers in this same order.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.paywall.AccountLinkContextBuilder;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkContainerDependencies;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkModule_ProvideDependenciesFactory implements Factory<AccountLinkContainerDependencies> {
  private final AccountLinkModule module;

  /**
   * TelemetrySubcomponent has no import, so it resolves to a type in this same injection package.
   */
  private final Provider<TelemetrySubcomponent> telemetryProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  private final Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider;

  public AccountLinkModule_ProvideDependenciesFactory(AccountLinkModule module,
      Provider<TelemetrySubcomponent> telemetryProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider) {
    this.module = module;
    this.telemetryProvider = telemetryProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.accountLinkContextBuilderProvider = accountLinkContextBuilderProvider;
  }

  @Override
  public AccountLinkContainerDependencies get() {
    // Java evaluates the arguments left to right, so the providers are read in field order, each
    // once per call. An exception from any provider stops the later ones from being read, and the
    // module method is not called.
    return provideDependencies(module, telemetryProvider.get(), oneIdServiceProvider.get(), baseUserEntitlementManagerProvider.get(), accountLinkContextBuilderProvider.get());
  }

  public static AccountLinkModule_ProvideDependenciesFactory create(AccountLinkModule module,
      Provider<TelemetrySubcomponent> telemetryProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider) {
    return new AccountLinkModule_ProvideDependenciesFactory(module, telemetryProvider, oneIdServiceProvider, baseUserEntitlementManagerProvider, accountLinkContextBuilderProvider);
  }

  public static AccountLinkContainerDependencies provideDependencies(AccountLinkModule instance,
      TelemetrySubcomponent telemetry, OneIdService oneIdService,
      BaseUserEntitlementManager baseUserEntitlementManager,
      AccountLinkContextBuilder accountLinkContextBuilder) {
    // The four values reach the module method in the same order they were read. A null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(telemetry, oneIdService, baseUserEntitlementManager, accountLinkContextBuilder));
  }
}
