package com.solrotix.droid.tc.injection;

import com.evtetec.entitlement.AccountHoldRepository;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommerceModule_ProvideAccountHoldRepositoryFactory implements Factory<AccountHoldRepository> {
  private final TCCommerceModule module;

  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  public TCCommerceModule_ProvideAccountHoldRepositoryFactory(TCCommerceModule module, Provider<BaseUserEntitlementManager> userEntitlementManagerProvider) {
    this.module = module;
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
  }

  @Override
  public AccountHoldRepository get() {
    return provideAccountHoldRepository(module, userEntitlementManagerProvider.get());
  }

  public static TCCommerceModule_ProvideAccountHoldRepositoryFactory create(TCCommerceModule module, Provider<BaseUserEntitlementManager> userEntitlementManagerProvider) {
    return new TCCommerceModule_ProvideAccountHoldRepositoryFactory(module, userEntitlementManagerProvider);
  }

  public static AccountHoldRepository provideAccountHoldRepository(TCCommerceModule instance, BaseUserEntitlementManager userEntitlementManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHoldRepository(userEntitlementManager));
  }
}
