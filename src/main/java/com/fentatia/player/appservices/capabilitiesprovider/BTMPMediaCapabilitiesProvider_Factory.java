/*
 * Builds BTMPMediaCapabilitiesProvider from providers of an Application, a DeviceDrmStatus, a
 * StreamConfigStore and a DeviceProfile. get fetches the Application and DeviceProfile at once but
 * passes DeviceDrmStatus and StreamConfigStore as Lazy handles, so those two are obtained only
 * when the new object first asks for them. newInstance takes the same mix of plain and Lazy
 * arguments and calls the constructor.
 */
package com.fentatia.player.appservices.capabilitiesprovider;

import android.app.Application;

import com.fentatia.player.appservices.mediadrm.DeviceDrmStatus;
import com.fentatia.player.stream.config.DeviceProfile;
import com.fentatia.player.stream.config.StreamConfigStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BTMPMediaCapabilitiesProvider_Factory implements Factory<BTMPMediaCapabilitiesProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceDrmStatus> deviceDrmStatusProvider;

  private final Provider<StreamConfigStore> streamConfigStoreProvider;

  private final Provider<DeviceProfile> deviceProfileProvider;

  public BTMPMediaCapabilitiesProvider_Factory(Provider<Application> applicationProvider,
      Provider<DeviceDrmStatus> deviceDrmStatusProvider,
      Provider<StreamConfigStore> streamConfigStoreProvider,
      Provider<DeviceProfile> deviceProfileProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceDrmStatusProvider = deviceDrmStatusProvider;
    this.streamConfigStoreProvider = streamConfigStoreProvider;
    this.deviceProfileProvider = deviceProfileProvider;
  }

  @Override
  public BTMPMediaCapabilitiesProvider get() {
    return newInstance(applicationProvider.get(), DoubleCheck.lazy(deviceDrmStatusProvider), DoubleCheck.lazy(streamConfigStoreProvider), deviceProfileProvider.get());
  }

  public static BTMPMediaCapabilitiesProvider_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeviceDrmStatus> deviceDrmStatusProvider,
      Provider<StreamConfigStore> streamConfigStoreProvider,
      Provider<DeviceProfile> deviceProfileProvider) {
    return new BTMPMediaCapabilitiesProvider_Factory(applicationProvider, deviceDrmStatusProvider, streamConfigStoreProvider, deviceProfileProvider);
  }

  public static BTMPMediaCapabilitiesProvider newInstance(Application application,
      Lazy<DeviceDrmStatus> deviceDrmStatus, Lazy<StreamConfigStore> streamConfigStore,
      DeviceProfile deviceProfile) {
    return new BTMPMediaCapabilitiesProvider(application, deviceDrmStatus, streamConfigStore, deviceProfile);
  }
}
