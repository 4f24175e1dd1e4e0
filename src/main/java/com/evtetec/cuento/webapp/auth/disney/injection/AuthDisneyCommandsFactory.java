package com.evtetec.cuento.webapp.auth.disney.injection;

import com.evtetec.cuento.webapp.auth.disney.AuthDisneyWebCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides AuthDisneyWebCommands from the module alone. Each get() calls the module again.
 */
public final class AuthDisneyCommandsFactory implements Factory<AuthDisneyWebCommands> {
    public final AuthDisneyModule module;

    public AuthDisneyCommandsFactory(AuthDisneyModule module) {
        this.module = module;
    }

    public static AuthDisneyCommandsFactory create(AuthDisneyModule module) {
        return new AuthDisneyCommandsFactory(module);
    }

    public static AuthDisneyWebCommands provideAuthDisneyCommands(AuthDisneyModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthDisneyCommands());
    }

    @Override
    public AuthDisneyWebCommands get() {
        return provideAuthDisneyCommands(module);
    }
}
