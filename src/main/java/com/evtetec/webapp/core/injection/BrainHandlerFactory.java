/*
 * Supplies a WebAppBrainHandler built by WebAppViewModelModule.createBrainHandler from a
 * Set<WebAppBrain>, which is the element type CoreBrainBindingFactory yields. On every call, get()
 * pulls a fresh set from brainsProvider and passes it with the module to proxyBrainHandler, so
 * this class keeps no handler between calls.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.brains.WebAppBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrainHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class BrainHandlerFactory implements Factory<WebAppBrainHandler> {
    public final WebAppViewModelModule module;

    public final Provider<Set<WebAppBrain>> brainsProvider;

    public BrainHandlerFactory(WebAppViewModelModule module,
            Provider<Set<WebAppBrain>> brainsProvider) {
        this.module = module;
        this.brainsProvider = brainsProvider;
    }

    public static BrainHandlerFactory create(WebAppViewModelModule module,
            Provider<Set<WebAppBrain>> brainsProvider) {
        return new BrainHandlerFactory(module, brainsProvider);
    }

    public static WebAppBrainHandler proxyBrainHandler(WebAppViewModelModule instance,
            Set<WebAppBrain> brains) {
        // A null handler from the module becomes a NullPointerException here. The set itself is
        // passed on unchecked, so an empty set is left to createBrainHandler.
        return Preconditions.checkNotNullFromProvides(instance.createBrainHandler(brains));
    }

    @Override
    public WebAppBrainHandler get() {
        return proxyBrainHandler(module, brainsProvider.get());
    }
}
