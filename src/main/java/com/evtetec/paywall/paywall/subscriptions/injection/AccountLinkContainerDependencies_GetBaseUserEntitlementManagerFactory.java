/*
 * Exposes the BaseUserEntitlementManager returned by an AccountLinkContainerDependencies instance.
 * The instance is fixed at construction, get() forwards to the static method, and that method
 * calls the instance's getter and turns a null result into a NullPointerException.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLinkContainerDependencies_GetBaseUserEntitlementManagerFactory implements Factory<BaseUserEntitlementManager> {
  private final AccountLinkContainerDependencies module;

  public AccountLinkContainerDependencies_GetBaseUserEntitlementManagerFactory(
      AccountLinkContainerDependencies module) {
    this.module = module;
  }

  @Override
  public BaseUserEntitlementManager get() {
    return getBaseUserEntitlementManager(module);
  }

  public static AccountLinkContainerDependencies_GetBaseUserEntitlementManagerFactory create(
      AccountLinkContainerDependencies module) {
    return new AccountLinkContainerDependencies_GetBaseUserEntitlementManagerFactory(module);
  }

  public static BaseUserEntitlementManager getBaseUserEntitlementManager(
      AccountLinkContainerDependencies instance) {
    // Any caching or sharing of the manager is up to the dependencies object, since its getter is
    // called afresh each time.
    return Preconditions.checkNotNullFromProvides(instance.getBaseUserEntitlementManager());
  }
}
