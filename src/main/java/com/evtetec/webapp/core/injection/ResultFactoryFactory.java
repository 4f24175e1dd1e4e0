/*
 * Builds a WebAppResultFactory via WebAppViewModelModule.createWebAppResultFactory from a
 * WebAppLifetime and a WebAppEngineFactory, the type EngineFactory assembles. ViewModelFactory
 * passes the type it returns to createViewModel, which places it between the engine and the view
 * model. get() resolves the engine before the lifetime on each call.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.WebAppEngineFactory;
import com.evtetec.webapp.core.lifecycle.WebAppLifetime;
import com.evtetec.webapp.core.viewmodel.WebAppResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultFactoryFactory implements Factory<WebAppResultFactory> {
    public final WebAppViewModelModule module;

    /**
     * Supplies a WebAppEngineFactory rather than a single engine, and this class passes it through
     * unchanged.
     */
    public final Provider<WebAppEngineFactory> engineProvider;

    public final Provider<WebAppLifetime> lifetimeProvider;

    public ResultFactoryFactory(WebAppViewModelModule module, Provider<WebAppEngineFactory> engineProvider,
            Provider<WebAppLifetime> lifetimeProvider) {
        this.module = module;
        this.engineProvider = engineProvider;
        this.lifetimeProvider = lifetimeProvider;
    }

    public static ResultFactoryFactory create(WebAppViewModelModule module,
            Provider<WebAppEngineFactory> engineProvider, Provider<WebAppLifetime> lifetimeProvider) {
        return new ResultFactoryFactory(module, engineProvider, lifetimeProvider);
    }

    public static WebAppResultFactory proxyResultFactory(WebAppViewModelModule instance,
            WebAppEngineFactory engine, WebAppLifetime lifetime) {
        // Throws NullPointerException if createWebAppResultFactory returns null.
        return Preconditions.checkNotNullFromProvides(instance.createWebAppResultFactory(engine, lifetime));
    }

    @Override
    public WebAppResultFactory get() {
        return proxyResultFactory(module, engineProvider.get(), lifetimeProvider.get());
    }
}
