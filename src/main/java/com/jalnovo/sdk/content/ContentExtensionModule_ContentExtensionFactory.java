package com.jalnovo.sdk.content;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class ContentExtensionModule_ContentExtensionFactory implements Factory<ContentExtension> {
  private final ContentExtensionModule module;

  private final Provider<PluginRegistry> registryProvider;

  public ContentExtensionModule_ContentExtensionFactory(ContentExtensionModule module, Provider<PluginRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public ContentExtension get() {
    return contentExtension(module, registryProvider.get());
  }

  public static ContentExtensionModule_ContentExtensionFactory create(ContentExtensionModule module, Provider<PluginRegistry> registryProvider) {
    return new ContentExtensionModule_ContentExtensionFactory(module, registryProvider);
  }

  public static ContentExtension contentExtension(ContentExtensionModule instance, PluginRegistry registry) {
    return Preconditions.checkNotNull(instance.contentExtension(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
