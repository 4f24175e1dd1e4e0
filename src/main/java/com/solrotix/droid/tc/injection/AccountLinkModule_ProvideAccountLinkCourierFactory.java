/*
 * Supplies a Courier for account linking. get() reads a base Courier and an
 * AccountLinkContextBuilder from their providers and passes both to
 * AccountLinkModule.provideAccountLinkCourier. The Courier that method returns is checked for null
 * and then handed back.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.evtetec.paywall.AccountLinkContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkModule_ProvideAccountLinkCourierFactory implements Factory<Courier> {
  private final AccountLinkModule module;

  private final Provider<Courier> courierProvider;

  private final Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider;

  public AccountLinkModule_ProvideAccountLinkCourierFactory(AccountLinkModule module,
      Provider<Courier> courierProvider,
      Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.accountLinkContextBuilderProvider = accountLinkContextBuilderProvider;
  }

  @Override
  public Courier get() {
    // Both providers are read on every call, the courier first and then the context builder. If a
    // provider creates new objects, each call therefore passes the module method a new pair.
    return provideAccountLinkCourier(module, courierProvider.get(), accountLinkContextBuilderProvider.get());
  }

  public static AccountLinkModule_ProvideAccountLinkCourierFactory create(AccountLinkModule module,
      Provider<Courier> courierProvider,
      Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider) {
    return new AccountLinkModule_ProvideAccountLinkCourierFactory(module, courierProvider, accountLinkContextBuilderProvider);
  }

  public static Courier provideAccountLinkCourier(AccountLinkModule instance, Courier courier,
      AccountLinkContextBuilder accountLinkContextBuilder) {
    // The parameter and the return are both Courier, so the result need not be a new object. A
    // null return throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountLinkCourier(courier, accountLinkContextBuilder));
  }
}
