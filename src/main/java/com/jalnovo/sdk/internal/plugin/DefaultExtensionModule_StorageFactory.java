package com.jalnovo.sdk.internal.plugin;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;
import com.jalnovo.sdk.internal.core.Storage;

import javax.inject.Provider;

public final class DefaultExtensionModule_StorageFactory implements Factory<Storage> {
  private final DefaultExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public DefaultExtensionModule_StorageFactory(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public Storage get() {
    return storage(module, registryProvider.get());
  }

  public static DefaultExtensionModule_StorageFactory create(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    return new DefaultExtensionModule_StorageFactory(module, registryProvider);
  }

  public static Storage storage(DefaultExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.storage(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
