/*
 * Supplies a Session by passing the Application, StringResources and HostNamePreferences from
 * three providers to TcAppModule.createBamSession. The factory holds only the module and those
 * providers, so each get() goes through the module again.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;
import com.jalnovo.sdk.Session;
import com.solrotix.billing.configuration.HostNamePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Factory<Session> {
  public final TcAppModule component;

  public final Provider<Application> applicationProvider;

  public final Provider<StringResources> appProvider;

  /**
   * Supplies the HostNamePreferences that the module receives as its config argument.
   */
  public final Provider<HostNamePreferences> configProvider;

  public SessionFactory(TcAppModule component,
      Provider<Application> applicationProvider,
      Provider<StringResources> appProvider,
      Provider<HostNamePreferences> configProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  public static SessionFactory create(TcAppModule component,
      Provider<Application> applicationProvider,
      Provider<StringResources> appProvider,
      Provider<HostNamePreferences> configProvider) {
    return new SessionFactory(component, applicationProvider, appProvider, configProvider);
  }

  public static Session provideSession(TcAppModule instance, Application application,
      StringResources appHelper, HostNamePreferences config) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createBamSession(application, appHelper, config));
  }

  @Override
  public Session get() {
    // Providers are resolved in the order application, resources, preferences, all before
    // createBamSession runs.
    return provideSession(component, applicationProvider.get(), appProvider.get(), configProvider.get());
  }
}
