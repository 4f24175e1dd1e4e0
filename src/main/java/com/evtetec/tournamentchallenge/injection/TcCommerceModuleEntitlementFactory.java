/*
 * Supplies the EntitlementStatusSource binding from a BaseUserEntitlementManager. get() takes the
 * manager from its provider and passes it to TcCommerceModule.provideAccountHoldRepository through
 * the static method, whose result becomes the binding.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.entitlement.EntitlementStatusSource;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcCommerceModuleEntitlementFactory implements Factory<EntitlementStatusSource> {
  @Override
  public EntitlementStatusSource get() {
    // The manager is resolved again on each call.
    return proxyProvideEntitlement(module, managerProvider.get());
  }

  public static TcCommerceModuleEntitlementFactory create(
      TcCommerceModule module, Provider<BaseUserEntitlementManager> managerProvider) {
    return new TcCommerceModuleEntitlementFactory(module, managerProvider);
  }

  public static EntitlementStatusSource proxyProvideEntitlement(TcCommerceModule instance,
      BaseUserEntitlementManager manager) {
    // The result of provideAccountHoldRepository is returned as the EntitlementStatusSource; null
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHoldRepository(manager));
  }

  public final TcCommerceModule module;
  public final Provider<BaseUserEntitlementManager> managerProvider;

  public TcCommerceModuleEntitlementFactory(
      TcCommerceModule module, Provider<BaseUserEntitlementManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }
}
