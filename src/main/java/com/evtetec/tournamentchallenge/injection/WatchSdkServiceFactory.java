/*
 * Supplies WatchSdkService. On each get it resolves a OneIdService, a TcServiceSubcomponent and a
 * BaseCourier and forwards them to TcAppModule.createWatchSdkService. A null return throws a
 * NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchSdkServiceFactory implements Factory<WatchSdkService> {
    public final TcAppModule module;
    public final Provider<OneIdService> oneIdService;
    /**
     * A TcServiceSubcomponent, the same type CommerceContainerDependenciesFactory takes, so both
     * can receive one subcomponent if the component wires a single binding for it.
     */
    public final Provider<TcServiceSubcomponent> paymentsClient;
    public final Provider<BaseCourier> courier;

    public WatchSdkServiceFactory(TcAppModule module, Provider<OneIdService> oneIdService, Provider<TcServiceSubcomponent> paymentsClient, Provider<BaseCourier> courier) {
        this.module = module;
        this.oneIdService = oneIdService;
        this.paymentsClient = paymentsClient;
        this.courier = courier;
    }

    @Override
    public WatchSdkService get() {
        // The order oneIdService, paymentsClient, courier matches the parameters of
        // createWatchSdkService, and their distinct types keep a swap from compiling.
        return provideWatchSdkService(module, oneIdService.get(), paymentsClient.get(), courier.get());
    }

    public static WatchSdkServiceFactory create(TcAppModule module, Provider<OneIdService> oneIdService, Provider<TcServiceSubcomponent> paymentsClient, Provider<BaseCourier> courier) {
        return new WatchSdkServiceFactory(module, oneIdService, paymentsClient, courier);
    }

    public static WatchSdkService provideWatchSdkService(TcAppModule instance, OneIdService oneIdService, TcServiceSubcomponent paymentsClient, BaseCourier courier) {
        return Preconditions.checkNotNullFromProvides(instance.createWatchSdkService(oneIdService, paymentsClient, courier));
    }
}
