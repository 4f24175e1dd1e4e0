package com.solrotix.droid.tc.injection;

import com.evtetec.entitlement.Entitlement2;
import com.evtetec.entitlement.EntitlementRepository;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommerceModule_ProvideTCEntitlementRepositoryFactory implements Factory<EntitlementRepository<Entitlement2>> {
  private final TCCommerceModule module;

  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  public TCCommerceModule_ProvideTCEntitlementRepositoryFactory(TCCommerceModule module, Provider<BaseUserEntitlementManager> userEntitlementManagerProvider) {
    this.module = module;
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
  }

  @Override
  public EntitlementRepository<Entitlement2> get() {
    return provideTCEntitlementRepository(module, userEntitlementManagerProvider.get());
  }

  public static TCCommerceModule_ProvideTCEntitlementRepositoryFactory create(TCCommerceModule module, Provider<BaseUserEntitlementManager> userEntitlementManagerProvider) {
    return new TCCommerceModule_ProvideTCEntitlementRepositoryFactory(module, userEntitlementManagerProvider);
  }

  public static EntitlementRepository<Entitlement2> provideTCEntitlementRepository(TCCommerceModule instance, BaseUserEntitlementManager userEntitlementManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTCEntitlementRepository(userEntitlementManager));
  }
}
