package com.jalnovo.sdk.session;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class SessionInfoExtensionModule_SessionInfoManagerFactory implements Factory<SessionInfoExtension> {
  private final SessionInfoExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public SessionInfoExtensionModule_SessionInfoManagerFactory(SessionInfoExtensionModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public SessionInfoExtension get() {
    return sessionInfoManager(module, registryProvider.get());
  }

  public static SessionInfoExtensionModule_SessionInfoManagerFactory create(SessionInfoExtensionModule module, Provider<PluginRegistry> registryProvider) {
    return new SessionInfoExtensionModule_SessionInfoManagerFactory(module, registryProvider);
  }

  public static SessionInfoExtension sessionInfoManager(SessionInfoExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.sessionInfoManager(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
