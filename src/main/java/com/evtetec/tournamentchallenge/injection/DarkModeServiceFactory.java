/*
 * Hands out an AppDarkModeService made by TcAppModule from the Application, running the module
 * method again on each get. create builds the factory from the module and an Application provider.
 * The static method can be called directly when an Application is already at hand.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.AppDarkModeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDarkModeService from the module's createDarkModeService for the Application.
 */
public final class DarkModeServiceFactory implements Factory<AppDarkModeService> {
  public final TcAppModule module;

  public final Provider<Application> applicationProvider;

  public DarkModeServiceFactory(TcAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDarkModeService get() {
    return createDarkModeService(module, applicationProvider.get());
  }

  public static DarkModeServiceFactory create(
      TcAppModule module, Provider<Application> applicationProvider) {
    return new DarkModeServiceFactory(module, applicationProvider);
  }

  public static AppDarkModeService createDarkModeService(TcAppModule instance, Application context) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createDarkModeService(context));
  }
}
