package com.jalnovo.sdk.purchase;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.purchase.PurchaseClient;
import com.jalnovo.sdk.internal.service.ServiceTransaction;
import com.jalnovo.sdk.internal.token.AccessContextUpdater;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;

import javax.inject.Provider;

public final class DefaultPurchaseExtension_Factory implements Factory<DefaultPurchaseExtension> {
  private final Provider<ServiceTransaction> transactionProvider;

  private final Provider<PurchaseClient> purchaseClientProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<AccessContextUpdater> accessContextUpdaterProvider;

  public DefaultPurchaseExtension_Factory(Provider<ServiceTransaction> transactionProvider,
      Provider<PurchaseClient> purchaseClientProvider, Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AccessContextUpdater> accessContextUpdaterProvider) {
    this.transactionProvider = transactionProvider;
    this.purchaseClientProvider = purchaseClientProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.accessContextUpdaterProvider = accessContextUpdaterProvider;
  }

  @Override
  public DefaultPurchaseExtension get() {
    return newInstance(transactionProvider, purchaseClientProvider.get(), accessTokenProvider.get(), accessContextUpdaterProvider.get());
  }

  public static DefaultPurchaseExtension_Factory create(Provider<ServiceTransaction> transactionProvider,
      Provider<PurchaseClient> purchaseClientProvider, Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AccessContextUpdater> accessContextUpdaterProvider) {
    return new DefaultPurchaseExtension_Factory(transactionProvider, purchaseClientProvider, accessTokenProvider, accessContextUpdaterProvider);
  }

  public static DefaultPurchaseExtension newInstance(Provider<ServiceTransaction> transactionProvider,
      PurchaseClient purchaseClient, AccessTokenProvider accessTokenProvider, AccessContextUpdater accessContextUpdater) {
    return new DefaultPurchaseExtension(transactionProvider, purchaseClient, accessTokenProvider, accessContextUpdater);
  }
}
