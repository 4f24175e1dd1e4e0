package com.jalnovo.sdk.internal.plugin;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.networking.ConverterProvider;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class DefaultExtensionModule_ConverterProviderFactory implements Factory<ConverterProvider> {
  private final DefaultExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public DefaultExtensionModule_ConverterProviderFactory(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public ConverterProvider get() {
    return converterProvider(module, registryProvider.get());
  }

  public static DefaultExtensionModule_ConverterProviderFactory create(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    return new DefaultExtensionModule_ConverterProviderFactory(module, registryProvider);
  }

  public static ConverterProvider converterProvider(DefaultExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.converterProvider(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
