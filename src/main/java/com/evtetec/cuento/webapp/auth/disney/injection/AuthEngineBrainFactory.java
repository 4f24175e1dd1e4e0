/*
 * Exposes an AuthDisneyBrain as a generic WebAppBrain through AuthDisneyModule.provideBrain. get()
 * resolves the brain Provider on every call, and a null module result raises a
 * NullPointerException.
 */
package com.evtetec.cuento.webapp.auth.disney.injection;

import com.evtetec.cuento.webapp.auth.disney.AuthDisneyBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthEngineBrainFactory implements Factory<WebAppBrain> {
    public final AuthDisneyModule module;
    public final Provider<AuthDisneyBrain> brainProvider;

    public AuthEngineBrainFactory(AuthDisneyModule module, Provider<AuthDisneyBrain> brainProvider) {
        this.module = module;
        this.brainProvider = brainProvider;
    }

    public static AuthEngineBrainFactory create(AuthDisneyModule module, Provider<AuthDisneyBrain> brainProvider) {
        return new AuthEngineBrainFactory(module, brainProvider);
    }

    /**
     * Named provideEngineBrain like the method in EspnEngineBrainFactory, though the module method
     * it calls is provideBrain.
     */
    public static WebAppBrain provideEngineBrain(AuthDisneyModule instance, AuthDisneyBrain brain) {
        return Preconditions.checkNotNullFromProvides(instance.provideBrain(brain));
    }

    @Override
    public WebAppBrain get() {
        return provideEngineBrain(module, brainProvider.get());
    }
}
