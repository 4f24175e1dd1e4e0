/*
 * Turns a VideoHandler into WebAppVideoEspnDependencies by calling
 * WebAppVideoModule.provideVideoInjection. The handler is fetched from glueProvider each time
 * get() runs. A null module result fails the not-null precondition with a NullPointerException
 * instead of being returned.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.video.espn.injection.WebAppVideoEspnDependencies;
import com.evtetec.tournamentchallenge.injection.webapp.glue.VideoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Pairs with EspnVideoHandlerFactory. The VideoHandler it supplies is passed to WebAppVideoModule
 * to build WebAppVideoEspnDependencies.
 */
public final class EspnVideoFactory implements Factory<WebAppVideoEspnDependencies> {
    public final WebAppVideoModule module;
    public final Provider<VideoHandler> glueProvider;

    public EspnVideoFactory(WebAppVideoModule module, Provider<VideoHandler> glueProvider) {
        this.module = module;
        this.glueProvider = glueProvider;
    }

    public static EspnVideoFactory create(WebAppVideoModule module, Provider<VideoHandler> glueProvider) {
        return new EspnVideoFactory(module, glueProvider);
    }

    /**
     * Usable without a factory instance, and the handler argument goes to the module unchanged.
     */
    public static WebAppVideoEspnDependencies provideEspnVideo(WebAppVideoModule module, VideoHandler glue) {
        return Preconditions.checkNotNullFromProvides(module.provideVideoInjection(glue));
    }

    @Override
    public WebAppVideoEspnDependencies get() {
        // Nothing is cached here, so every get() goes to the provider and the module again.
        return provideEspnVideo(module, glueProvider.get());
    }
}
