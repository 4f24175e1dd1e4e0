package com.jalnovo.sdk.internal.plugin;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class DefaultExtensionModule_ConfigurationFactory implements Factory<ConfigurationProvider> {
  private final DefaultExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public DefaultExtensionModule_ConfigurationFactory(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public ConfigurationProvider get() {
    return configuration(module, registryProvider.get());
  }

  public static DefaultExtensionModule_ConfigurationFactory create(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    return new DefaultExtensionModule_ConfigurationFactory(module, registryProvider);
  }

  public static ConfigurationProvider configuration(DefaultExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.configuration(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
