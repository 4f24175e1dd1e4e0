/*
 * Supplies the Severity that TelxModule.provideSeverity returns, with no inputs beyond the module.
 * get() delegates to the static provideSeverity.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.insights.core.recorder.Severity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeverityFactory implements Factory<Severity> {
    public final TelxModule module;

    public SeverityFactory(TelxModule module) {
        this.module = module;
    }

    public static SeverityFactory create(TelxModule module) {
        return new SeverityFactory(module);
    }

    public static Severity provideSeverity(TelxModule module) {
        // A null Severity from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSeverity());
    }

    @Override // javax.inject.Provider
    public Severity get() {
        // The module is consulted again on each call.
        return provideSeverity(module);
    }
}
