package com.solrotix.droid.tc.injection;

import com.evtetec.api.commerce.CommerceApi;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.commerce.mapper.FlowMapper;
import com.evtetec.entitlement.AccountHoldRepository;
import com.evtetec.identity.core.IdentityService;
import com.evtetec.model.core.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TCCommerceModule_ProvidePaywallRepositoryFactory implements Factory<PaywallRepository> {
  private final TCCommerceModule module;

  private final Provider<CommerceApi> paywallApiProvider;

  private final Provider<FlowMapper> paywallDataMapperProvider;

  private final Provider<RecordRepository> productRepositoryProvider;

  private final Provider<AccountHoldRepository> accountHoldRepositoryProvider;

  private final Provider<Function0<Single<String>>> paywallUrlProviderProvider;

  private final Provider<IdentityService<?>> identityProviderProvider;

  public TCCommerceModule_ProvidePaywallRepositoryFactory(TCCommerceModule module, Provider<CommerceApi> paywallApiProvider, Provider<FlowMapper> paywallDataMapperProvider, Provider<RecordRepository> productRepositoryProvider, Provider<AccountHoldRepository> accountHoldRepositoryProvider, Provider<Function0<Single<String>>> paywallUrlProviderProvider, Provider<IdentityService<?>> identityProviderProvider) {
    this.module = module;
    this.paywallApiProvider = paywallApiProvider;
    this.paywallDataMapperProvider = paywallDataMapperProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.accountHoldRepositoryProvider = accountHoldRepositoryProvider;
    this.paywallUrlProviderProvider = paywallUrlProviderProvider;
    this.identityProviderProvider = identityProviderProvider;
  }

  @Override
  public PaywallRepository get() {
    return providePaywallRepository(module, paywallApiProvider.get(), paywallDataMapperProvider.get(), productRepositoryProvider.get(), accountHoldRepositoryProvider.get(), paywallUrlProviderProvider.get(), identityProviderProvider.get());
  }

  public static TCCommerceModule_ProvidePaywallRepositoryFactory create(TCCommerceModule module, Provider<CommerceApi> paywallApiProvider, Provider<FlowMapper> paywallDataMapperProvider, Provider<RecordRepository> productRepositoryProvider, Provider<AccountHoldRepository> accountHoldRepositoryProvider, Provider<Function0<Single<String>>> paywallUrlProviderProvider, Provider<IdentityService<?>> identityProviderProvider) {
    return new TCCommerceModule_ProvidePaywallRepositoryFactory(module, paywallApiProvider, paywallDataMapperProvider, productRepositoryProvider, accountHoldRepositoryProvider, paywallUrlProviderProvider, identityProviderProvider);
  }

  public static PaywallRepository providePaywallRepository(TCCommerceModule instance, CommerceApi paywallApi, FlowMapper paywallDataMapper, RecordRepository productRepository, AccountHoldRepository accountHoldRepository, Function0<Single<String>> paywallUrlProvider, IdentityService<?> identityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallRepository(paywallApi, paywallDataMapper, productRepository, accountHoldRepository, paywallUrlProvider, identityProvider));
  }
}
