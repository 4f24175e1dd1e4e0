/*
 * Exposes the OneIdService returned by an AccountLinkContainerDependencies instance. get()
 * delegates to the static method, which calls the getter and fails with NullPointerException if it
 * returns null.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLinkContainerDependencies_GetOneIdServiceFactory implements Factory<OneIdService> {
  private final AccountLinkContainerDependencies module;

  public AccountLinkContainerDependencies_GetOneIdServiceFactory(
      AccountLinkContainerDependencies module) {
    this.module = module;
  }

  @Override
  public OneIdService get() {
    return getOneIdService(module);
  }

  public static AccountLinkContainerDependencies_GetOneIdServiceFactory create(
      AccountLinkContainerDependencies module) {
    return new AccountLinkContainerDependencies_GetOneIdServiceFactory(module);
  }

  public static OneIdService getOneIdService(AccountLinkContainerDependencies instance) {
    // Every get() reaches the dependencies object again; this factory keeps no copy of the
    // service.
    return Preconditions.checkNotNullFromProvides(instance.getOneIdService());
  }
}
