/*
 * Supplies the List<MediaClient> through the static MediaModule.providesMediaClients, resolving a
 * PluginRegistry and a DefaultOnlineMediaClient from Providers on each get(). create() is a static
 * shorthand for the constructor.
 */
package com.jalnovo.sdk.internal.media;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;

import java.util.List;

import javax.inject.Provider;

public final class MediaModule_ProvidesMediaClientsFactory implements Factory<List<MediaClient>> {
  private final Provider<PluginRegistry> pluginRegistryProvider;

  /**
   * The list is fed DefaultOnlineMediaClient, not the DefaultOnlineMediaClientBlocking used by the
   * single-client factory.
   */
  private final Provider<DefaultOnlineMediaClient> onlineMediaClientProvider;

  public MediaModule_ProvidesMediaClientsFactory(
      Provider<PluginRegistry> pluginRegistryProvider,
      Provider<DefaultOnlineMediaClient> onlineMediaClientProvider) {
    this.pluginRegistryProvider = pluginRegistryProvider;
    this.onlineMediaClientProvider = onlineMediaClientProvider;
  }

  @Override
  public List<MediaClient> get() {
    // No list is kept between calls, so each get() calls the module method again.
    return providesMediaClients(pluginRegistryProvider.get(), onlineMediaClientProvider.get());
  }

  public static MediaModule_ProvidesMediaClientsFactory create(
      Provider<PluginRegistry> pluginRegistryProvider,
      Provider<DefaultOnlineMediaClient> onlineMediaClientProvider) {
    return new MediaModule_ProvidesMediaClientsFactory(pluginRegistryProvider, onlineMediaClientProvider);
  }

  public static List<MediaClient> providesMediaClients(PluginRegistry pluginRegistry,
      DefaultOnlineMediaClient onlineMediaClient) {
    // A null list throws a NullPointerException with this message. An empty one is returned as is.
    return Preconditions.checkNotNull(MediaModule.providesMediaClients(pluginRegistry, onlineMediaClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
