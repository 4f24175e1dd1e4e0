package com.jalnovo.sdk.session;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class AccessTokenProviderModule_AccessTokenProviderFactory implements Factory<AccessTokenProvider> {
  private final AccessTokenProviderModule module;

  private final Provider<PluginRegistry> registryProvider;

  public AccessTokenProviderModule_AccessTokenProviderFactory(AccessTokenProviderModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public AccessTokenProvider get() {
    return accessTokenProvider(module, registryProvider.get());
  }

  public static AccessTokenProviderModule_AccessTokenProviderFactory create(AccessTokenProviderModule module, Provider<PluginRegistry> registryProvider) {
    return new AccessTokenProviderModule_AccessTokenProviderFactory(module, registryProvider);
  }

  public static AccessTokenProvider accessTokenProvider(AccessTokenProviderModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.accessTokenProvider(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
