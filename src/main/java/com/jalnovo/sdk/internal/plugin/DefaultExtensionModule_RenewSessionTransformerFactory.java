package com.jalnovo.sdk.internal.plugin;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;
import com.jalnovo.sdk.session.RenewSessionTransformers;

import javax.inject.Provider;

public final class DefaultExtensionModule_RenewSessionTransformerFactory implements Factory<RenewSessionTransformers> {
  private final DefaultExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public DefaultExtensionModule_RenewSessionTransformerFactory(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RenewSessionTransformers get() {
    return renewSessionTransformer(module, registryProvider.get());
  }

  public static DefaultExtensionModule_RenewSessionTransformerFactory create(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    return new DefaultExtensionModule_RenewSessionTransformerFactory(module, registryProvider);
  }

  public static RenewSessionTransformers renewSessionTransformer(DefaultExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.renewSessionTransformer(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
