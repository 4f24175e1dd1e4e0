/*
 * Creates the Telx instance via TelxModule2.createTelx from a Single<Boolean> taken from its
 * provider. get() obtains the Single and delegates to the static provideTelx.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.Telx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class TelxFactory implements Factory<Telx> {
    public final TelxModule2 module;
    /**
     * Supplies the Single<Boolean> passed to createTelx; it is requested on every get().
     */
    public final Provider<Single<Boolean>> singleProvider;

    public TelxFactory(TelxModule2 module, Provider<Single<Boolean>> singleProvider) {
        this.module = module;
        this.singleProvider = singleProvider;
    }

    public static TelxFactory create(TelxModule2 module, Provider<Single<Boolean>> singleProvider) {
        return new TelxFactory(module, singleProvider);
    }

    public static Telx provideTelx(TelxModule2 module, Single<Boolean> single) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createTelx(single));
    }

    @Override // javax.inject.Provider
    public Telx get() {
        return provideTelx(module, singleProvider.get());
    }
}
