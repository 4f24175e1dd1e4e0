/*
 * Builds the device profile used for stream configuration by passing the Application to the
 * module's provideDeviceProfile, and rejects a null profile.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.app.Application;

import com.fentatia.player.stream.config.DeviceProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory implements Factory<DeviceProfile> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<Application> applicationProvider;

  public DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory(DisneyMediaPlayerMviModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceProfile get() {
    // The Application is resolved from its provider on each call before the module runs.
    return provideDeviceProfile(module, applicationProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory create(
      DisneyMediaPlayerMviModule module, Provider<Application> applicationProvider) {
    return new DisneyMediaPlayerMviModule_ProvideDeviceProfileFactory(module, applicationProvider);
  }

  public static DeviceProfile provideDeviceProfile(DisneyMediaPlayerMviModule instance,
      Application application) {
    // The module receives the Application context, so the profile is derived from
    // application-level state rather than any activity; a null profile throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceProfile(application));
  }
}
