/*
 * Builds an AlertsInitStore through AlertsModule.provideSharedAlertsData from the Application.
 * get() takes the Application from its provider on each call and hands it to the static provide,
 * which delegates to the module and turns a null result into a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.solrotix.alerts.data.AlertsInitStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertsServiceFactory implements Factory<AlertsInitStore> {
  public final AlertsModule module;

  public final Provider<Application> applicationProvider;

  public AlertsServiceFactory(AlertsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AlertsServiceFactory create(AlertsModule module,
      Provider<Application> applicationProvider) {
    return new AlertsServiceFactory(module, applicationProvider);
  }

  /**
   * Needs no factory instance. Each call invokes the module again, so nothing is cached here.
   */
  public static AlertsInitStore provide(AlertsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedAlertsData(application));
  }

  @Override
  public AlertsInitStore get() {
    return provide(module, applicationProvider.get());
  }
}
