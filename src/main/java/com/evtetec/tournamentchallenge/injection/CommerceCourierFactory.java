/*
 * Turns an existing BaseCourier into the commerce courier. get takes a BaseCourier and a
 * CommerceTelxContextBuilder from its providers and hands them to
 * CommerceDependenciesModule.providesCommerceCourier, throwing if that returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceCourierFactory implements Factory<BaseCourier> {
    public final CommerceDependenciesModule module;
    /**
     * This is the input courier, separate from the one this factory returns. If this provider were
     * this same factory, get would call itself without end.
     */
    public final Provider<BaseCourier> courier;
    public final Provider<CommerceTelxContextBuilder> purchaseService;

    public CommerceCourierFactory(CommerceDependenciesModule module, Provider<BaseCourier> courier, Provider<CommerceTelxContextBuilder> purchaseService) {
        this.module = module;
        this.courier = courier;
        this.purchaseService = purchaseService;
    }

    @Override
    public BaseCourier get() {
        // The courier is resolved before purchaseService, matching the order of the static
        // method's parameters.
        return provideCourier(module, courier.get(), purchaseService.get());
    }

    public static CommerceCourierFactory create(CommerceDependenciesModule module, Provider<BaseCourier> courier, Provider<CommerceTelxContextBuilder> purchaseService) {
        return new CommerceCourierFactory(module, courier, purchaseService);
    }

    public static BaseCourier provideCourier(CommerceDependenciesModule instance, BaseCourier courier, CommerceTelxContextBuilder purchaseService) {
        return Preconditions.checkNotNullFromProvides(instance.providesCommerceCourier(courier, purchaseService));
    }
}
