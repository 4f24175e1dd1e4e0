package com.jalnovo.sdk.internal.subscription;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;

import javax.inject.Provider;

public final class DefaultSubscriptionManager_Factory implements Factory<DefaultSubscriptionManager> {
  private final Provider<AccessTokenProvider> tokenProvider;

  private final Provider<SubscriptionClient> clientProvider;

  public DefaultSubscriptionManager_Factory(Provider<AccessTokenProvider> tokenProvider,
      Provider<SubscriptionClient> clientProvider) {
    this.tokenProvider = tokenProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DefaultSubscriptionManager get() {
    return newInstance(tokenProvider.get(), clientProvider.get());
  }

  public static DefaultSubscriptionManager_Factory create(Provider<AccessTokenProvider> tokenProvider,
      Provider<SubscriptionClient> clientProvider) {
    return new DefaultSubscriptionManager_Factory(tokenProvider, clientProvider);
  }

  public static DefaultSubscriptionManager newInstance(AccessTokenProvider tokenProvider, SubscriptionClient client) {
    return new DefaultSubscriptionManager(tokenProvider, client);
  }
}
