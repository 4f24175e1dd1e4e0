/*
 * Supplies a Configure built by TcServiceModule.provideConfigure from the Application, resolving
 * the Application provider on every get.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.solrotix.watchespn.sdk.Configure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigureFactory implements Factory<Configure> {
  public final TcServiceModule module;

  public final Provider<Application> applicationProvider;

  public ConfigureFactory(TcServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Configure get() {
    return provideConfigure(module, applicationProvider.get());
  }

  public static ConfigureFactory create(
      TcServiceModule module, Provider<Application> applicationProvider) {
    return new ConfigureFactory(module, applicationProvider);
  }

  public static Configure provideConfigure(TcServiceModule instance, Application application) {
    // Throws NullPointerException if the module returns null, so an injected Configure is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigure(application));
  }
}
