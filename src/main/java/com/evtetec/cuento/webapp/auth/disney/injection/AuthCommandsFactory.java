/*
 * Supplies WebAppCommands by handing an AuthDisneyWebCommands instance to
 * AuthDisneyModule.provideWebAppCommands. get() resolves the Provider on each call, and a null
 * module result becomes a NullPointerException.
 */
package com.evtetec.cuento.webapp.auth.disney.injection;

import com.evtetec.cuento.webapp.auth.disney.AuthDisneyWebCommands;
import com.evtetec.webapp.core.engine.commands.WebAppCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthCommandsFactory implements Factory<WebAppCommands> {
    public final AuthDisneyModule module;
    /**
     * AuthDisneyBrainFactory also takes an AuthDisneyWebCommands Provider, so the commands object
     * and the brain share one helper only if that binding is scoped.
     */
    public final Provider<AuthDisneyWebCommands> helperProvider;

    public AuthCommandsFactory(AuthDisneyModule module, Provider<AuthDisneyWebCommands> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    public static AuthCommandsFactory create(AuthDisneyModule module, Provider<AuthDisneyWebCommands> helperProvider) {
        return new AuthCommandsFactory(module, helperProvider);
    }

    public static WebAppCommands provideWebAppCommands(AuthDisneyModule instance, AuthDisneyWebCommands helper) {
        return Preconditions.checkNotNullFromProvides(instance.provideWebAppCommands(helper));
    }

    @Override
    public WebAppCommands get() {
        return provideWebAppCommands(module, helperProvider.get());
    }
}
