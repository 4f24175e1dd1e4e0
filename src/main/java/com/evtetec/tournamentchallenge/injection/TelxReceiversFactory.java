package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.ReceiverRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ReceiverRegistry from the TelemetrySubcomponent. The subcomponent is resolved only in
 * get().
 */
public final class TelxReceiversFactory implements Factory<ReceiverRegistry> {
    public final TcAppModule module;
    public final Provider<TelemetrySubcomponent> telemetryProvider;

    public TelxReceiversFactory(TcAppModule module, Provider<TelemetrySubcomponent> telemetryProvider) {
        this.module = module;
        this.telemetryProvider = telemetryProvider;
    }

    public static TelxReceiversFactory create(TcAppModule module,
            Provider<TelemetrySubcomponent> telemetryProvider) {
        return new TelxReceiversFactory(module, telemetryProvider);
    }

    /**
     * The module derives the registry from the given subcomponent. The result goes through
     * Preconditions.e.
     */
    public static ReceiverRegistry createTelxReceivers(TcAppModule module,
            TelemetrySubcomponent telemetrySubcomponent) {
        return Preconditions.checkNotNullFromProvides(module.createTelxReceivers(telemetrySubcomponent));
    }

    /**
     * Asks the provider and calls the module again on every call.
     */
    @Override // javax.inject.Provider
    public ReceiverRegistry get() {
        return createTelxReceivers(module, telemetryProvider.get());
    }
}
