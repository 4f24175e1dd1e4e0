/*
 * Supplies a List<MediaClient> by reading a PluginRegistry and a DefaultOnlineMediaClient from
 * their Providers and passing them to MediaModule.Companion.providesMediaClients. create() and the
 * constructor only store the Providers.
 */
package com.jalnovo.sdk.internal.media;

import com.fentatia.shadow.dagger.internal.Factory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.plugin.PluginRegistry;

import java.util.List;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvidesMediaClientsFactory implements Factory<List<MediaClient>> {
  private final Provider<PluginRegistry> pluginRegistryProvider;

  /**
   * The list is fed the DefaultOnlineMediaClient type rather than the
   * DefaultOnlineMediaClientBlocking used by the single-client factory.
   */
  private final Provider<DefaultOnlineMediaClient> onlineMediaClientProvider;

  public MediaModule_Companion_ProvidesMediaClientsFactory(
      Provider<PluginRegistry> pluginRegistryProvider,
      Provider<DefaultOnlineMediaClient> onlineMediaClientProvider) {
    this.pluginRegistryProvider = pluginRegistryProvider;
    this.onlineMediaClientProvider = onlineMediaClientProvider;
  }

  @Override
  public List<MediaClient> get() {
    // Each get() resolves both Providers again, registry first, and returns whatever list the
    // Companion method builds.
    return providesMediaClients(pluginRegistryProvider.get(), onlineMediaClientProvider.get());
  }

  public static MediaModule_Companion_ProvidesMediaClientsFactory create(
      Provider<PluginRegistry> pluginRegistryProvider,
      Provider<DefaultOnlineMediaClient> onlineMediaClientProvider) {
    return new MediaModule_Companion_ProvidesMediaClientsFactory(pluginRegistryProvider, onlineMediaClientProvider);
  }

  public static List<MediaClient> providesMediaClients(PluginRegistry pluginRegistry,
      DefaultOnlineMediaClient onlineMediaClient) {
    // Only a null list is rejected, with a NullPointerException. An empty list is returned as the
    // same reference.
    return Preconditions.checkNotNull(MediaModule.Companion.providesMediaClients(pluginRegistry, onlineMediaClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
