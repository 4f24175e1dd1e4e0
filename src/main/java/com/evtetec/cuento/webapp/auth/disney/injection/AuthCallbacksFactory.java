/*
 * Supplies a WebAppCallback by giving an AuthDisneyBrain and a WebAppCoreComponentBase to
 * AuthDisneyModule.provideCommandCallback. Both Providers are resolved inside get(), the brain
 * first. provideCallbacks wraps the module call in checkNotNullFromProvides, so a null return
 * fails with a NullPointerException.
 */
package com.evtetec.cuento.webapp.auth.disney.injection;

import com.evtetec.cuento.webapp.auth.disney.AuthDisneyBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthCallbacksFactory implements Factory<WebAppCallback> {
    public final AuthDisneyModule module;
    public final Provider<AuthDisneyBrain> brainProvider;
    public final Provider<WebAppCoreComponentBase> contextProvider;

    public AuthCallbacksFactory(AuthDisneyModule module, Provider<AuthDisneyBrain> brainProvider, Provider<WebAppCoreComponentBase> contextProvider) {
        this.module = module;
        this.brainProvider = brainProvider;
        this.contextProvider = contextProvider;
    }

    public static AuthCallbacksFactory create(AuthDisneyModule module, Provider<AuthDisneyBrain> brainProvider, Provider<WebAppCoreComponentBase> contextProvider) {
        return new AuthCallbacksFactory(module, brainProvider, contextProvider);
    }

    /**
     * Same shape as EspnCallbacksFactory.provideCallbacks, but it forwards to
     * provideCommandCallback instead of provideArticleCallback.
     */
    public static WebAppCallback provideCallbacks(AuthDisneyModule instance, AuthDisneyBrain brain, WebAppCoreComponentBase context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommandCallback(brain, context));
    }

    @Override
    public WebAppCallback get() {
        return provideCallbacks(module, brainProvider.get(), contextProvider.get());
    }
}
