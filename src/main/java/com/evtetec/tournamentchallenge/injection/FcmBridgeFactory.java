package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.notifications.fcm.FcmBridge2;
import com.evtetec.notifications.repository.DeliveryProfileStore;
import com.solrotix.alerts.AlertsRepository;
import com.solrotix.alerts.data.AlertsInitStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FcmBridge2 from AlertsModule.provideFcmBridge. NotificationApiManagerFactory consumes
 * this type, so a change to what is produced here also reaches the notification API manager.
 */
public final class FcmBridgeFactory implements Factory<FcmBridge2> {
    public final AlertsModule module;
    public final Provider<Application> application;
    public final Provider<AlertsInitStore> alertsData;
    public final Provider<DeliveryProfileStore> notificationRepository;
    public final Provider<AlertsRepository> alertsService;

    public FcmBridgeFactory(AlertsModule module, Provider<Application> application, Provider<AlertsInitStore> alertsData, Provider<DeliveryProfileStore> notificationRepository, Provider<AlertsRepository> alertsService) {
        this.module = module;
        this.application = application;
        this.alertsData = alertsData;
        this.notificationRepository = notificationRepository;
        this.alertsService = alertsService;
    }

    @Override
    public FcmBridge2 get() {
        // All four providers are resolved before the module call, on every get(). A provider that
        // throws leaves get() without reaching the module.
        return provideFcmBridge(module, application.get(), alertsData.get(), notificationRepository.get(), alertsService.get());
    }

    public static FcmBridgeFactory create(AlertsModule module, Provider<Application> application, Provider<AlertsInitStore> alertsData, Provider<DeliveryProfileStore> notificationRepository, Provider<AlertsRepository> alertsService) {
        return new FcmBridgeFactory(module, application, alertsData, notificationRepository, alertsService);
    }

    public static FcmBridge2 provideFcmBridge(AlertsModule instance, Application application, AlertsInitStore alertsData, DeliveryProfileStore notificationRepository, AlertsRepository alertsService) {
        return Preconditions.checkNotNullFromProvides(instance.provideFcmBridge(application, alertsData, notificationRepository, alertsService));
    }
}
