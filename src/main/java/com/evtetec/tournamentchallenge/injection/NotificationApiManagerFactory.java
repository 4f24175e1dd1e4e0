/*
 * Creates a NotificationAPIManager on each get. It resolves Application, FcmBridge2 and
 * AlertsInitStore and forwards them to AlertsModule.provideNotificationApiManager, which must not
 * return null.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.notifications.NotificationAPIManager;
import com.evtetec.notifications.fcm.FcmBridge2;
import com.solrotix.alerts.data.AlertsInitStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NotificationAPIManager from the Application, an FcmBridge2 and AlertsInitStore.
 * FcmBridge2 is the type FcmBridgeFactory produces, and that factory needs
 * AlertsInitStore as well.
 */
public final class NotificationApiManagerFactory implements Factory<NotificationAPIManager> {
    public final AlertsModule module;
    public final Provider<Application> application;
    /**
     * Resolved before alertsData. If the FcmBridge2 binding itself needs AlertsInitStore, that
     * store is requested twice in one get.
     */
    public final Provider<FcmBridge2> fcmService;
    public final Provider<AlertsInitStore> alertsData;

    public NotificationApiManagerFactory(AlertsModule module, Provider<Application> application, Provider<FcmBridge2> fcmService, Provider<AlertsInitStore> alertsData) {
        this.module = module;
        this.application = application;
        this.fcmService = fcmService;
        this.alertsData = alertsData;
    }

    @Override
    public NotificationAPIManager get() {
        // The three inputs have distinct types, so a reordering mistake here fails to compile
        // rather than passing the wrong values.
        return provideNotificationApiManager(module, application.get(), fcmService.get(), alertsData.get());
    }

    public static NotificationApiManagerFactory create(AlertsModule module, Provider<Application> application, Provider<FcmBridge2> fcmService, Provider<AlertsInitStore> alertsData) {
        return new NotificationApiManagerFactory(module, application, fcmService, alertsData);
    }

    /**
     * Throws a NullPointerException when the module returns null.
     */
    public static NotificationAPIManager provideNotificationApiManager(AlertsModule instance, Application application, FcmBridge2 fcmService, AlertsInitStore alertsData) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationApiManager(application, fcmService, alertsData));
    }
}
