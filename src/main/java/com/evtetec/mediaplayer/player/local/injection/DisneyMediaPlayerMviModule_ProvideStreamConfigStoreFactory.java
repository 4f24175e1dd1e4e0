/*
 * Builds a StreamConfigStore from a DeviceProfile through the module's provideStreamConfigStore.
 * Its output type is one of the inputs ProvideEngineProviderFactory takes.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory implements Factory<StreamConfigStore> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<DeviceProfile> deviceProfileProvider;

  public DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory(
      DisneyMediaPlayerMviModule module, Provider<DeviceProfile> deviceProfileProvider) {
    this.module = module;
    this.deviceProfileProvider = deviceProfileProvider;
  }

  @Override
  public StreamConfigStore get() {
    // The device profile is looked up on every get, so each call passes the provider's current
    // result to the module.
    return provideStreamConfigStore(module, deviceProfileProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory create(
      DisneyMediaPlayerMviModule module, Provider<DeviceProfile> deviceProfileProvider) {
    return new DisneyMediaPlayerMviModule_ProvideStreamConfigStoreFactory(module, deviceProfileProvider);
  }

  public static StreamConfigStore provideStreamConfigStore(DisneyMediaPlayerMviModule instance,
      DeviceProfile deviceProfile) {
    // checkNotNullFromProvides returns the store unchanged or throws NullPointerException when the
    // module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamConfigStore(deviceProfile));
  }
}
