/*
 * Supplies SharedPreferences opened by TcAppModule.createDefaultPreferences from the Application.
 * Each get resolves the Application and calls the module again; whether the same preferences
 * object comes back is up to the module.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultPreferencesFactory implements Factory<SharedPreferences> {
  public final TcAppModule module;

  public final Provider<Application> applicationProvider;

  public DefaultPreferencesFactory(
      TcAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return createDefaultPreferences(module, applicationProvider.get());
  }

  public static DefaultPreferencesFactory create(
      TcAppModule module, Provider<Application> applicationProvider) {
    return new DefaultPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences createDefaultPreferences(
      TcAppModule instance, Application context) {
    // A null preferences object is rejected with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createDefaultPreferences(context));
  }
}
