/*
 * Supplies an EntitlementRepository of Entitlement2 by passing a BaseUserEntitlementManager to
 * TcCommerceModule.provideEntitlementRepository, resolving the manager on each get. Dagger matches
 * binding keys by exact type, so injection sites must ask for EntitlementRepository<Entitlement2>
 * to receive this binding.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.entitlement.Entitlement2;
import com.evtetec.entitlement.EntitlementRepository;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcCommerceModuleEntitlementRepositoryFactory
    implements Factory<EntitlementRepository<Entitlement2>> {
  public final TcCommerceModule module;

  public final Provider<BaseUserEntitlementManager> managerProvider;

  public TcCommerceModuleEntitlementRepositoryFactory(
      TcCommerceModule module,
      Provider<BaseUserEntitlementManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public EntitlementRepository<Entitlement2> get() {
    return provideEntitlementRepository(module, managerProvider.get());
  }

  public static TcCommerceModuleEntitlementRepositoryFactory create(
      TcCommerceModule module,
      Provider<BaseUserEntitlementManager> managerProvider) {
    return new TcCommerceModuleEntitlementRepositoryFactory(module, managerProvider);
  }

  public static EntitlementRepository<Entitlement2> provideEntitlementRepository(
      TcCommerceModule instance, BaseUserEntitlementManager manager) {
    // A null repository from the module raises NullPointerException here, so an injected
    // repository is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideEntitlementRepository(manager));
  }
}
