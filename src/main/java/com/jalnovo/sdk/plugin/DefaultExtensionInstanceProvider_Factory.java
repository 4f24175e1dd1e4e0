/*
 * Dependency-injection factory that builds DefaultExtensionInstanceProvider objects. Each get()
 * call asks the held provider for a PluginRegistry and passes it to newInstance, which calls the
 * constructor directly. create wraps a registry provider in a factory, and newInstance can also be
 * called on its own without a factory.
 */
package com.jalnovo.sdk.plugin;

import com.fentatia.shadow.dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultExtensionInstanceProvider_Factory implements Factory<DefaultExtensionInstanceProvider> {
  private final Provider<PluginRegistry> registryProvider;

  public DefaultExtensionInstanceProvider_Factory(
      Provider<PluginRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public DefaultExtensionInstanceProvider get() {
    return newInstance(registryProvider.get());
  }

  public static DefaultExtensionInstanceProvider_Factory create(
      Provider<PluginRegistry> registryProvider) {
    return new DefaultExtensionInstanceProvider_Factory(registryProvider);
  }

  public static DefaultExtensionInstanceProvider newInstance(PluginRegistry registry) {
    return new DefaultExtensionInstanceProvider(registry);
  }
}
