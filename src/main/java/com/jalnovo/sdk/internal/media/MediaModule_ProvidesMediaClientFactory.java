/*
 * Supplies a MediaClient through the static MediaModule.providesMediaClient, giving it a
 * PluginRegistry and a DefaultOnlineMediaClientBlocking fetched from Providers each time get()
 * runs.
 */
package com.jalnovo.sdk.internal.media;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class MediaModule_ProvidesMediaClientFactory implements Factory<MediaClient> {
  private final Provider<PluginRegistry> pluginRegistryProvider;

  /**
   * Typed as the blocking online client, DefaultOnlineMediaClientBlocking, although the value
   * produced is a MediaClient.
   */
  private final Provider<DefaultOnlineMediaClientBlocking> onlineMediaClientBlockingProvider;

  public MediaModule_ProvidesMediaClientFactory(Provider<PluginRegistry> pluginRegistryProvider,
      Provider<DefaultOnlineMediaClientBlocking> onlineMediaClientBlockingProvider) {
    this.pluginRegistryProvider = pluginRegistryProvider;
    this.onlineMediaClientBlockingProvider = onlineMediaClientBlockingProvider;
  }

  @Override
  public MediaClient get() {
    // Both Providers are called on every get(), registry first. Any exception from either
    // propagates unchanged.
    return providesMediaClient(pluginRegistryProvider.get(), onlineMediaClientBlockingProvider.get());
  }

  public static MediaModule_ProvidesMediaClientFactory create(
      Provider<PluginRegistry> pluginRegistryProvider,
      Provider<DefaultOnlineMediaClientBlocking> onlineMediaClientBlockingProvider) {
    return new MediaModule_ProvidesMediaClientFactory(pluginRegistryProvider, onlineMediaClientBlockingProvider);
  }

  public static MediaClient providesMediaClient(PluginRegistry pluginRegistry,
      DefaultOnlineMediaClientBlocking onlineMediaClientBlocking) {
    // checkNotNull turns a null return into a NullPointerException with this message, so get()
    // never yields null.
    return Preconditions.checkNotNull(MediaModule.providesMediaClient(pluginRegistry, onlineMediaClientBlocking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
