package com.jalnovo.sdk.internal.plugin;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;
import com.jalnovo.sdk.internal.session.SessionInfoUpdater;

import javax.inject.Provider;

public final class DefaultExtensionModule_GetSessionInfoExtensionFactory implements Factory<SessionInfoUpdater> {
  private final DefaultExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public DefaultExtensionModule_GetSessionInfoExtensionFactory(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public SessionInfoUpdater get() {
    return getSessionInfoExtension(module, registryProvider.get());
  }

  public static DefaultExtensionModule_GetSessionInfoExtensionFactory create(DefaultExtensionModule module, Provider<PluginRegistry> registryProvider) {
    return new DefaultExtensionModule_GetSessionInfoExtensionFactory(module, registryProvider);
  }

  public static SessionInfoUpdater getSessionInfoExtension(DefaultExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.getSessionInfoExtension(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
