package com.jalnovo.sdk.purchase.dss;

import com.fentatia.shadow.dagger.MembersInjector;

import javax.inject.Provider;

public final class DssPurchasePlugin_MembersInjector implements MembersInjector<DssPurchasePlugin> {
  private final Provider<DssPurchaseApi> apiProvider;

  public DssPurchasePlugin_MembersInjector(Provider<DssPurchaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DssPurchasePlugin> create(Provider<DssPurchaseApi> apiProvider) {
    return new DssPurchasePlugin_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DssPurchasePlugin instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(DssPurchasePlugin instance, DssPurchaseApi api) {
    instance.api = api;
  }
}
