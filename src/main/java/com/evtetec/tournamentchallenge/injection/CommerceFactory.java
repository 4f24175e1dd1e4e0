/*
 * Builds the PaywallContentHandler for Dagger from six dependencies: the commerce API, the flow
 * mapper, the record repository, the entitlement source, a supplier of Single<String> and an
 * identity service. get() resolves each provider and forwards the values unchanged, in order, to
 * TcCommerceModule.providePaywallRepository. Two factories in this package produce
 * Function0<Single<String>>, so which supplier arrives in functionProvider is fixed by whoever
 * calls create.
 */
package com.evtetec.tournamentchallenge.injection;

import io.reactivex.Single;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import com.evtetec.api.commerce.CommerceApi;
import com.evtetec.commerce.PaywallContentHandler;
import com.evtetec.commerce.mapper.FlowMapper;
import com.evtetec.entitlement.EntitlementStatusSource;
import com.evtetec.identity.core.IdentityService;
import com.evtetec.model.core.repository.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceFactory implements Factory<PaywallContentHandler> {
  public final TcCommerceModule module;

  public final Provider<CommerceApi> apiProvider;

  public final Provider<FlowMapper> mapperProvider;

  public final Provider<RecordRepository> repositoryProvider;

  public final Provider<EntitlementStatusSource> entitlementProvider;

  /**
   * Resolving this provider yields the function itself. No Single is created until something
   * invokes that function, and this factory never does.
   */
  public final Provider<Function0<Single<String>>> functionProvider;

  /**
   * The wildcard accepts an IdentityService of any type argument, and the module receives it as
   * IdentityService<?>.
   */
  public final Provider<IdentityService<?>> identityProvider;

  public CommerceFactory(TcCommerceModule module, Provider<CommerceApi> apiProvider,
      Provider<FlowMapper> mapperProvider, Provider<RecordRepository> repositoryProvider,
      Provider<EntitlementStatusSource> entitlementProvider,
      Provider<Function0<Single<String>>> functionProvider,
      Provider<IdentityService<?>> identityProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.entitlementProvider = entitlementProvider;
    this.functionProvider = functionProvider;
    this.identityProvider = identityProvider;
  }

  public static CommerceFactory create(TcCommerceModule module,
      Provider<CommerceApi> apiProvider, Provider<FlowMapper> mapperProvider,
      Provider<RecordRepository> repositoryProvider,
      Provider<EntitlementStatusSource> entitlementProvider,
      Provider<Function0<Single<String>>> functionProvider,
      Provider<IdentityService<?>> identityProvider) {
    return new CommerceFactory(module, apiProvider, mapperProvider, repositoryProvider,
        entitlementProvider, functionProvider, identityProvider);
  }

  public static PaywallContentHandler providePaywallRepository(TcCommerceModule instance,
      CommerceApi api, FlowMapper mapper, RecordRepository repository, EntitlementStatusSource entitlement,
      Function0<Single<String>> function, IdentityService<?> identity) {
    // Throws NullPointerException if the module returns null, so every injected handler is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallRepository(api, mapper, repository, entitlement, function, identity));
  }

  @Override
  public PaywallContentHandler get() {
    // All six providers are resolved left to right before the module runs. If one throws, the
    // handler is not built and the providers after it are not touched.
    return providePaywallRepository(module, apiProvider.get(), mapperProvider.get(), repositoryProvider.get(),
            entitlementProvider.get(), functionProvider.get(), identityProvider.get());
  }
}
