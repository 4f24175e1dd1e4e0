/*
 * Builds MediaDrmStatusLifecycleObserver from an Application and a DeviceDrmStatus, both fetched
 * from their providers on every get and passed unchanged to newInstance, which calls the
 * constructor. The observer receives whatever DeviceDrmStatus the provider returns, so sharing one
 * status object with other users of DeviceDrmStatus depends on how that provider is scoped.
 */
package com.fentatia.player.appservices.mediadrm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDrmStatusLifecycleObserver_Factory implements Factory<MediaDrmStatusLifecycleObserver> {
  private final Provider<Application> applicationContextProvider;

  private final Provider<DeviceDrmStatus> deviceDrmStatusProvider;

  public MediaDrmStatusLifecycleObserver_Factory(
      Provider<Application> applicationContextProvider,
      Provider<DeviceDrmStatus> deviceDrmStatusProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.deviceDrmStatusProvider = deviceDrmStatusProvider;
  }

  @Override
  public MediaDrmStatusLifecycleObserver get() {
    return newInstance(applicationContextProvider.get(), deviceDrmStatusProvider.get());
  }

  public static MediaDrmStatusLifecycleObserver_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<DeviceDrmStatus> deviceDrmStatusProvider) {
    return new MediaDrmStatusLifecycleObserver_Factory(applicationContextProvider, deviceDrmStatusProvider);
  }

  public static MediaDrmStatusLifecycleObserver newInstance(Application applicationContext,
      DeviceDrmStatus deviceDrmStatus) {
    return new MediaDrmStatusLifecycleObserver(applicationContext, deviceDrmStatus);
  }
}
