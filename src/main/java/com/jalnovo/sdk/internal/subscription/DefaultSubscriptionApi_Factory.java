package com.jalnovo.sdk.internal.subscription;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.service.ServiceTransaction;

import javax.inject.Provider;

public final class DefaultSubscriptionApi_Factory implements Factory<DefaultSubscriptionApi> {
  private final Provider<ServiceTransaction> transactionProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<DeviceSubscriptionManager> deviceManagerProvider;

  public DefaultSubscriptionApi_Factory(Provider<ServiceTransaction> transactionProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<DeviceSubscriptionManager> deviceManagerProvider) {
    this.transactionProvider = transactionProvider;
    this.managerProvider = managerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public DefaultSubscriptionApi get() {
    return newInstance(transactionProvider, managerProvider.get(), deviceManagerProvider.get());
  }

  public static DefaultSubscriptionApi_Factory create(Provider<ServiceTransaction> transactionProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<DeviceSubscriptionManager> deviceManagerProvider) {
    return new DefaultSubscriptionApi_Factory(transactionProvider, managerProvider, deviceManagerProvider);
  }

  public static DefaultSubscriptionApi newInstance(Provider<ServiceTransaction> transactionProvider,
      SubscriptionManager manager, DeviceSubscriptionManager deviceManager) {
    return new DefaultSubscriptionApi(transactionProvider, manager, deviceManager);
  }
}
