/*
 * Dagger factory for a BaseCourier built by the session module's provideTelxCourier from a
 * BaseCourier and a SessionViewModel. get() fetches both inputs from their providers in that
 * order, passes them on and rejects a null result.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.telx.SessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierFactory implements Factory<BaseCourier> {
    public final DisneyMediaPlayerSessionModule module;
    /**
     * Supplies the input courier handed to provideTelxCourier; the courier that get() returns is
     * the module's result built from it.
     */
    public final Provider<BaseCourier> courierProvider;
    public final Provider<SessionViewModel> telxProvider;

    public CourierFactory(DisneyMediaPlayerSessionModule sessionModule, Provider<BaseCourier> provider, Provider<SessionViewModel> provider2) {
        this.module = sessionModule;
        this.courierProvider = provider;
        this.telxProvider = provider2;
    }

    public static CourierFactory create(DisneyMediaPlayerSessionModule module, Provider<BaseCourier> provider, Provider<SessionViewModel> provider2) {
        return new CourierFactory(module, provider, provider2);
    }

    public static BaseCourier provideCourier(DisneyMediaPlayerSessionModule instance, BaseCourier courier, SessionViewModel telx) {
        // Delegates to provideTelxCourier with the arguments unchanged; a null result raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideTelxCourier(courier, telx));
    }

    @Override
    public BaseCourier get() {
        return provideCourier(this.module, this.courierProvider.get(), this.telxProvider.get());
    }
}
