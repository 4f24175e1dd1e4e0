package com.solrotix.droid.tc.injection;

import com.evtetec.purchase.PurchaseStateStore;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.jalnovo.sdk.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class TCCommerceModule_ProvidePurchaseProviderFactory implements Factory<FentatiaPurchaseProvider> {
  private final TCCommerceModule module;

  private final Provider<Session> bamSessionProvider;

  private final Provider<Set<String>> currencyAllowListProvider;

  private final Provider<PurchaseStateStore> purchaseRepositoryProvider;

  public TCCommerceModule_ProvidePurchaseProviderFactory(TCCommerceModule module, Provider<Session> bamSessionProvider, Provider<Set<String>> currencyAllowListProvider, Provider<PurchaseStateStore> purchaseRepositoryProvider) {
    this.module = module;
    this.bamSessionProvider = bamSessionProvider;
    this.currencyAllowListProvider = currencyAllowListProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public FentatiaPurchaseProvider get() {
    return providePurchaseProvider(module, bamSessionProvider.get(), currencyAllowListProvider.get(), purchaseRepositoryProvider.get());
  }

  public static TCCommerceModule_ProvidePurchaseProviderFactory create(TCCommerceModule module, Provider<Session> bamSessionProvider, Provider<Set<String>> currencyAllowListProvider, Provider<PurchaseStateStore> purchaseRepositoryProvider) {
    return new TCCommerceModule_ProvidePurchaseProviderFactory(module, bamSessionProvider, currencyAllowListProvider, purchaseRepositoryProvider);
  }

  public static FentatiaPurchaseProvider providePurchaseProvider(TCCommerceModule instance, Session bamSession, Set<String> currencyAllowList, PurchaseStateStore purchaseRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseProvider(bamSession, currencyAllowList, purchaseRepository));
  }
}
