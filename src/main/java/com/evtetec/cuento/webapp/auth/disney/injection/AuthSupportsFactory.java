/*
 * Supplies a SupportsProvider from AuthDisneyModule.provideCommandSupport, which needs no inputs,
 * so only the module is stored; checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.evtetec.cuento.webapp.auth.disney.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthSupportsFactory implements Factory<SupportsProvider> {
    public final AuthDisneyModule module;

    public AuthSupportsFactory(AuthDisneyModule module) {
        this.module = module;
    }

    public static AuthSupportsFactory create(AuthDisneyModule module) {
        return new AuthSupportsFactory(module);
    }

    public static SupportsProvider provideSupports(AuthDisneyModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommandSupport());
    }

    @Override
    public SupportsProvider get() {
        // Each call reaches the module again, and no instance is kept here.
        return provideSupports(module);
    }
}
