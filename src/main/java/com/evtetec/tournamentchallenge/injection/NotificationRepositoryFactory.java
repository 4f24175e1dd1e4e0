/*
 * Provides a DeliveryProfileStore from AlertsModule.provideNotificationRepository, given the
 * Application. get() resolves the Application from its provider and forwards it to provide, whose
 * context parameter receives it. A null result from the module becomes a NullPointerException.
 * Nothing is cached here, so every get() reaches the module.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.notifications.repository.DeliveryProfileStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Factory<DeliveryProfileStore> {
  public final AlertsModule module;

  public final Provider<Application> applicationProvider;

  public NotificationRepositoryFactory(AlertsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NotificationRepositoryFactory create(AlertsModule module,
      Provider<Application> applicationProvider) {
    return new NotificationRepositoryFactory(module, applicationProvider);
  }

  public static DeliveryProfileStore provide(AlertsModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(context));
  }

  @Override
  public DeliveryProfileStore get() {
    return provide(module, applicationProvider.get());
  }
}
