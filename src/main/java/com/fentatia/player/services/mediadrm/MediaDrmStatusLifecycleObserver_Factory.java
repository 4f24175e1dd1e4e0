/*
 * Dagger factory that assembles a MediaDrmStatusLifecycleObserver from three dependencies: the
 * Application, the StreamConfigStore and a DeviceDrmStatus. Each get call reads all three
 * providers in that order and constructs a new observer. create only stores the providers, and
 * newInstance builds from values already in hand so callers can bypass the providers.
 */
package com.fentatia.player.services.mediadrm;

import android.app.Application;

import com.fentatia.player.stream.config.StreamConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDrmStatusLifecycleObserver_Factory implements Factory<MediaDrmStatusLifecycleObserver> {
  /**
   * Typed as Application, so the observer receives the application context rather than an
   * activity.
   */
  private final Provider<Application> applicationContextProvider;

  private final Provider<StreamConfigStore> streamConfigStoreProvider;

  private final Provider<DeviceDrmStatus> deviceDrmStatusProvider;

  public MediaDrmStatusLifecycleObserver_Factory(Provider<Application> applicationContextProvider,
      Provider<StreamConfigStore> streamConfigStoreProvider,
      Provider<DeviceDrmStatus> deviceDrmStatusProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.streamConfigStoreProvider = streamConfigStoreProvider;
    this.deviceDrmStatusProvider = deviceDrmStatusProvider;
  }

  @Override
  public MediaDrmStatusLifecycleObserver get() {
    // The providers are read on every call, so whether observers share a store or DRM status
    // depends on how those providers are scoped.
    return newInstance(applicationContextProvider.get(), streamConfigStoreProvider.get(), deviceDrmStatusProvider.get());
  }

  public static MediaDrmStatusLifecycleObserver_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<StreamConfigStore> streamConfigStoreProvider,
      Provider<DeviceDrmStatus> deviceDrmStatusProvider) {
    return new MediaDrmStatusLifecycleObserver_Factory(applicationContextProvider, streamConfigStoreProvider, deviceDrmStatusProvider);
  }

  public static MediaDrmStatusLifecycleObserver newInstance(Application applicationContext,
      StreamConfigStore streamConfigStore, DeviceDrmStatus deviceDrmStatus) {
    return new MediaDrmStatusLifecycleObserver(applicationContext, streamConfigStore, deviceDrmStatus);
  }
}
