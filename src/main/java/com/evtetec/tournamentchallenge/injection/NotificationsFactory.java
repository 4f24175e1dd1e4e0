/*
 * Supplies a NotificationReceiver by passing the resolved Application to
 * AlertsModule.provideNotificationHelper. A null result throws.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.notifications.NotificationReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsFactory implements Factory<NotificationReceiver> {
    public final AlertsModule module;
    public final Provider<Application> application;

    public NotificationsFactory(AlertsModule module, Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public NotificationReceiver get() {
        // Application is fetched from its provider on every call. This factory keeps no reference
        // to an earlier result, so every call reaches the module again.
        return provideNotifications(module, application.get());
    }

    public static NotificationsFactory create(AlertsModule module, Provider<Application> application) {
        return new NotificationsFactory(module, application);
    }

    public static NotificationReceiver provideNotifications(AlertsModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper(application));
    }
}
