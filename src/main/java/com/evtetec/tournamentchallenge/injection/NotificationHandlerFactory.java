/*
 * Produces a TcAlertsNotificationHandler by passing an AlertsRepository to
 * AlertsModule.provideAlertsNotificationHandler. get() resolves the repository from alertsProvider
 * at call time, so the handler gets whatever instance that provider yields then. provide throws a
 * NullPointerException if the module returns null. No handler is kept, so repeated get() calls ask
 * the module again.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.notifications.TcAlertsNotificationHandler;
import com.solrotix.alerts.AlertsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHandlerFactory implements Factory<TcAlertsNotificationHandler> {
  public final AlertsModule module;

  public final Provider<AlertsRepository> alertsProvider;

  public NotificationHandlerFactory(AlertsModule module,
      Provider<AlertsRepository> alertsProvider) {
    this.module = module;
    this.alertsProvider = alertsProvider;
  }

  public static NotificationHandlerFactory create(AlertsModule module,
      Provider<AlertsRepository> alertsProvider) {
    return new NotificationHandlerFactory(module, alertsProvider);
  }

  public static TcAlertsNotificationHandler provide(AlertsModule instance,
      AlertsRepository alerts) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertsNotificationHandler(alerts));
  }

  @Override
  public TcAlertsNotificationHandler get() {
    return provide(module, alertsProvider.get());
  }
}
