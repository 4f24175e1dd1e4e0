package com.jalnovo.sdk.subscription;

import com.fentatia.shadow.dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionPlugin_MembersInjector implements MembersInjector<SubscriptionPlugin> {
  private final Provider<SubscriptionApi> apiProvider;

  public SubscriptionPlugin_MembersInjector(Provider<SubscriptionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SubscriptionPlugin> create(Provider<SubscriptionApi> apiProvider) {
    return new SubscriptionPlugin_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SubscriptionPlugin instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(SubscriptionPlugin instance, SubscriptionApi api) {
    instance.api = api;
  }
}
