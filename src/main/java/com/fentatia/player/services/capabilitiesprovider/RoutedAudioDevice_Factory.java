package com.fentatia.player.services.capabilitiesprovider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutedAudioDevice_Factory implements Factory<RoutedAudioDevice> {
  private final Provider<Application> applicationProvider;

  public RoutedAudioDevice_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoutedAudioDevice get() {
    return newInstance(applicationProvider.get());
  }

  public static RoutedAudioDevice_Factory create(Provider<Application> applicationProvider) {
    return new RoutedAudioDevice_Factory(applicationProvider);
  }

  public static RoutedAudioDevice newInstance(Application application) {
    return new RoutedAudioDevice(application);
  }
}
