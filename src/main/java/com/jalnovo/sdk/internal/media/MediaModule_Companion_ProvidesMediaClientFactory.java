/*
 * Supplies a MediaClient by taking a PluginRegistry and a DefaultOnlineMediaClientBlocking from
 * their Providers on each get() and passing both to MediaModule.Companion.providesMediaClient,
 * whose result must not be null.
 */
package com.jalnovo.sdk.internal.media;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvidesMediaClientFactory implements Factory<MediaClient> {
  private final Provider<PluginRegistry> pluginRegistryProvider;

  /**
   * The online client is requested as DefaultOnlineMediaClientBlocking, even though this factory's
   * output type is MediaClient.
   */
  private final Provider<DefaultOnlineMediaClientBlocking> onlineMediaClientBlockingProvider;

  public MediaModule_Companion_ProvidesMediaClientFactory(
      Provider<PluginRegistry> pluginRegistryProvider,
      Provider<DefaultOnlineMediaClientBlocking> onlineMediaClientBlockingProvider) {
    this.pluginRegistryProvider = pluginRegistryProvider;
    this.onlineMediaClientBlockingProvider = onlineMediaClientBlockingProvider;
  }

  @Override
  public MediaClient get() {
    // The registry Provider is called before the online-client Provider. Nothing is cached, so
    // each call repeats both lookups.
    return providesMediaClient(pluginRegistryProvider.get(), onlineMediaClientBlockingProvider.get());
  }

  public static MediaModule_Companion_ProvidesMediaClientFactory create(
      Provider<PluginRegistry> pluginRegistryProvider,
      Provider<DefaultOnlineMediaClientBlocking> onlineMediaClientBlockingProvider) {
    return new MediaModule_Companion_ProvidesMediaClientFactory(pluginRegistryProvider, onlineMediaClientBlockingProvider);
  }

  public static MediaClient providesMediaClient(PluginRegistry pluginRegistry,
      DefaultOnlineMediaClientBlocking onlineMediaClientBlocking) {
    // A null from the Companion method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(MediaModule.Companion.providesMediaClient(pluginRegistry, onlineMediaClientBlocking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
