/*
 * Exposes the AccountLinkContextBuilder held by an AccountLinkContainerDependencies instance as an
 * injectable binding. get() calls the instance's getter on every request, and the static method
 * rejects a null return with NullPointerException.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.AccountLinkContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLinkContainerDependencies_GetAccountLinkContextBuilderFactory implements Factory<AccountLinkContextBuilder> {
  /**
   * The dependencies object supplied at construction; every get() reads from this same instance.
   */
  private final AccountLinkContainerDependencies module;

  public AccountLinkContainerDependencies_GetAccountLinkContextBuilderFactory(
      AccountLinkContainerDependencies module) {
    this.module = module;
  }

  @Override
  public AccountLinkContextBuilder get() {
    return getAccountLinkContextBuilder(module);
  }

  public static AccountLinkContainerDependencies_GetAccountLinkContextBuilderFactory create(
      AccountLinkContainerDependencies module) {
    return new AccountLinkContainerDependencies_GetAccountLinkContextBuilderFactory(module);
  }

  public static AccountLinkContextBuilder getAccountLinkContextBuilder(
      AccountLinkContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAccountLinkContextBuilder());
  }
}
