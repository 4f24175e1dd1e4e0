/*
 * Produces AccountLinkDependencies by passing a builder and an AccountLinkContainerDependencies,
 * each from its own provider, to AccountLinkModule.provideAccountLinkDependencies. The container
 * dependencies it takes are the type that AccountLinkModule.provideDependencies returns. That is
 * how the two account-link factories chain together.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkContainerDependencies;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkModule_ProvideAccountLinkDependenciesFactory implements Factory<AccountLinkDependencies> {
  private final AccountLinkModule module;

  private final Provider<AccountLinkDependencies.Builder> builderProvider;

  /**
   * This provider is the second input. The object it gives is passed unchanged to the module
   * method together with the builder.
   */
  private final Provider<AccountLinkContainerDependencies> accountLinkContainerDependenciesProvider;

  public AccountLinkModule_ProvideAccountLinkDependenciesFactory(AccountLinkModule module,
      Provider<AccountLinkDependencies.Builder> builderProvider,
      Provider<AccountLinkContainerDependencies> accountLinkContainerDependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.accountLinkContainerDependenciesProvider = accountLinkContainerDependenciesProvider;
  }

  @Override
  public AccountLinkDependencies get() {
    // The builder is obtained before the container dependencies, matching the parameter order of
    // the module method. If the first provider throws, the second is never read.
    return provideAccountLinkDependencies(module, builderProvider.get(), accountLinkContainerDependenciesProvider.get());
  }

  public static AccountLinkModule_ProvideAccountLinkDependenciesFactory create(
      AccountLinkModule module, Provider<AccountLinkDependencies.Builder> builderProvider,
      Provider<AccountLinkContainerDependencies> accountLinkContainerDependenciesProvider) {
    return new AccountLinkModule_ProvideAccountLinkDependenciesFactory(module, builderProvider, accountLinkContainerDependenciesProvider);
  }

  public static AccountLinkDependencies provideAccountLinkDependencies(AccountLinkModule instance,
      AccountLinkDependencies.Builder builder,
      AccountLinkContainerDependencies accountLinkContainerDependencies) {
    // A null result from the module causes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountLinkDependencies(builder, accountLinkContainerDependencies));
  }
}
