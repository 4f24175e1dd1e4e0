/*
 * Builds BtmpAppServices from providers of a MediaDrmStatusLifecycleObserver, a ConfigLoader and
 * DeviceProfileData. The constructor and create only store the providers, and nothing is fetched
 * until get runs. get pulls one value from each provider and hands them to newInstance, which
 * calls the BtmpAppServices constructor directly; newInstance can also be called alone when the
 * three dependencies are already at hand.
 */
package com.fentatia.player.appservices;

import com.fentatia.player.appservices.loader.ConfigLoader;
import com.fentatia.player.appservices.mediadrm.MediaDrmStatusLifecycleObserver;
import com.fentatia.player.stream.config.DeviceProfileData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtmpAppServices_Factory implements Factory<BtmpAppServices> {
  private final Provider<MediaDrmStatusLifecycleObserver> mediaDrmStatusLifecycleObserverProvider;

  private final Provider<ConfigLoader> configLoaderProvider;

  private final Provider<DeviceProfileData> deviceProfileDataProvider;

  public BtmpAppServices_Factory(
      Provider<MediaDrmStatusLifecycleObserver> mediaDrmStatusLifecycleObserverProvider,
      Provider<ConfigLoader> configLoaderProvider,
      Provider<DeviceProfileData> deviceProfileDataProvider) {
    this.mediaDrmStatusLifecycleObserverProvider = mediaDrmStatusLifecycleObserverProvider;
    this.configLoaderProvider = configLoaderProvider;
    this.deviceProfileDataProvider = deviceProfileDataProvider;
  }

  @Override
  public BtmpAppServices get() {
    return newInstance(
        mediaDrmStatusLifecycleObserverProvider.get(),
        configLoaderProvider.get(),
        deviceProfileDataProvider.get());
  }

  public static BtmpAppServices_Factory create(
      Provider<MediaDrmStatusLifecycleObserver> mediaDrmStatusLifecycleObserverProvider,
      Provider<ConfigLoader> configLoaderProvider,
      Provider<DeviceProfileData> deviceProfileDataProvider) {
    return new BtmpAppServices_Factory(
        mediaDrmStatusLifecycleObserverProvider, configLoaderProvider, deviceProfileDataProvider);
  }

  public static BtmpAppServices newInstance(
      MediaDrmStatusLifecycleObserver mediaDrmStatusLifecycleObserver,
      ConfigLoader configLoader,
      DeviceProfileData deviceProfileData) {
    return new BtmpAppServices(mediaDrmStatusLifecycleObserver, configLoader, deviceProfileData);
  }
}
