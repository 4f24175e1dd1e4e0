/*
 * Builds an AccountHoldDependencies object from a builder supplied by its provider, through
 * AccountHoldModule.subcomponent. The static subcomponent method lets callers that already hold a
 * module and a builder skip the Provider layer.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.billing.accounthold.injection.AccountHoldDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldModule_SubcomponentFactory implements Factory<AccountHoldDependencies> {
  private final AccountHoldModule module;

  private final Provider<AccountHoldDependencies.Builder> builderProvider;

  public AccountHoldModule_SubcomponentFactory(AccountHoldModule module,
      Provider<AccountHoldDependencies.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AccountHoldDependencies get() {
    return subcomponent(module, builderProvider.get());
  }

  public static AccountHoldModule_SubcomponentFactory create(AccountHoldModule module,
      Provider<AccountHoldDependencies.Builder> builderProvider) {
    return new AccountHoldModule_SubcomponentFactory(module, builderProvider);
  }

  public static AccountHoldDependencies subcomponent(AccountHoldModule instance,
      AccountHoldDependencies.Builder builder) {
    // If the module method returns null, this throws a NullPointerException, so an injected
    // AccountHoldDependencies is never null.
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder));
  }
}
