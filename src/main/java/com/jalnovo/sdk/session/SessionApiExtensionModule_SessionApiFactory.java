package com.jalnovo.sdk.session;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class SessionApiExtensionModule_SessionApiFactory implements Factory<SessionApi> {
  private final SessionApiExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public SessionApiExtensionModule_SessionApiFactory(SessionApiExtensionModule module,
      Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public SessionApi get() {
    return sessionApi(module, registryProvider.get());
  }

  public static SessionApiExtensionModule_SessionApiFactory create(SessionApiExtensionModule module,
      Provider<PluginRegistry> registryProvider) {
    return new SessionApiExtensionModule_SessionApiFactory(module, registryProvider);
  }

  public static SessionApi sessionApi(SessionApiExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.sessionApi(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
