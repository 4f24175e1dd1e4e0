/*
 * Builds WebAppShareDependencies from a ShareHandler through
 * WebAppShareModule.provideShareInjection. get() reads the handler from glueProvider each time and
 * passes it on, and a null result is rejected with a NullPointerException. The handler type is the
 * one ShareHandlerFactory produces.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.share.injection.WebAppShareDependencies;
import com.evtetec.tournamentchallenge.injection.webapp.glue.ShareHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFactory implements Factory<WebAppShareDependencies> {
    public final WebAppShareModule module;
    public final Provider<ShareHandler> glueProvider;

    public ShareFactory(WebAppShareModule module, Provider<ShareHandler> glueProvider) {
        this.module = module;
        this.glueProvider = glueProvider;
    }

    public static ShareFactory create(WebAppShareModule module, Provider<ShareHandler> glueProvider) {
        return new ShareFactory(module, glueProvider);
    }

    public static WebAppShareDependencies provideShare(WebAppShareModule module, ShareHandler glue) {
        return Preconditions.checkNotNullFromProvides(module.provideShareInjection(glue));
    }

    @Override
    public WebAppShareDependencies get() {
        // No caching: each call reaches both the provider and the module.
        return provideShare(module, glueProvider.get());
    }
}
