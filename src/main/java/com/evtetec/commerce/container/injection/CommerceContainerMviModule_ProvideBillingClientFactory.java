package com.evtetec.commerce.container.injection;

import com.android.billingclient.api.BillingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a BillingClient on the application context on every get().
 */
public final class CommerceContainerMviModule_ProvideBillingClientFactory implements Factory<BillingClient> {
  private final CommerceContainerMviModule module;

  private final Provider<android.app.Application> appContextProvider;

  public CommerceContainerMviModule_ProvideBillingClientFactory(CommerceContainerMviModule module, Provider<android.app.Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BillingClient get() {
    return provideBillingClient(module, appContextProvider.get());
  }

  public static CommerceContainerMviModule_ProvideBillingClientFactory create(CommerceContainerMviModule module, Provider<android.app.Application> appContextProvider) {
    return new CommerceContainerMviModule_ProvideBillingClientFactory(module, appContextProvider);
  }

  public static BillingClient provideBillingClient(CommerceContainerMviModule instance, android.app.Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(appContext));
  }
}
