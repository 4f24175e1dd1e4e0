package com.jalnovo.sdk.internal.plugin;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.service.ServiceTransaction;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class DefaultExtensionModule_ServiceTransactionFactory implements Factory<ServiceTransaction> {
  private final DefaultExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public DefaultExtensionModule_ServiceTransactionFactory(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public ServiceTransaction get() {
    return serviceTransaction(module, registryProvider.get());
  }

  public static DefaultExtensionModule_ServiceTransactionFactory create(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    return new DefaultExtensionModule_ServiceTransactionFactory(module, registryProvider);
  }

  public static ServiceTransaction serviceTransaction(DefaultExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.serviceTransaction(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
