package com.jalnovo.sdk.session;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.token.AccessContextUpdater;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class AccessContextUpdaterModule_AccessContextUpdaterFactory implements Factory<AccessContextUpdater> {
  private final AccessContextUpdaterModule module;

  private final Provider<PluginRegistry> registryProvider;

  public AccessContextUpdaterModule_AccessContextUpdaterFactory(AccessContextUpdaterModule module,
      Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public AccessContextUpdater get() {
    return accessContextUpdater(module, registryProvider.get());
  }

  public static AccessContextUpdaterModule_AccessContextUpdaterFactory create(AccessContextUpdaterModule module,
      Provider<PluginRegistry> registryProvider) {
    return new AccessContextUpdaterModule_AccessContextUpdaterFactory(module, registryProvider);
  }

  public static AccessContextUpdater accessContextUpdater(AccessContextUpdaterModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.accessContextUpdater(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
