/*
 * Produces a WebAppCallback by passing a CoreBrain and a PayloadParser to
 * WebAppMviModule.provideEngineCallbacks, and WebAppCallback is the element type of the set
 * CallbacksFactory turns into a WebAppMessageBridge. get() fetches both inputs and goes through
 * proxyCallbacks.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.PayloadParser;
import com.evtetec.webapp.core.engine.brains.CoreBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreCallbackFactory implements Factory<WebAppCallback> {
    public final WebAppMviModule module;

    public final Provider<CoreBrain> coreBrainProvider;

    /**
     * Supplies the PayloadParser that provideEngineCallbacks receives as its engine argument.
     */
    public final Provider<PayloadParser> engineProvider;

    public CoreCallbackFactory(WebAppMviModule module, Provider<CoreBrain> coreBrainProvider,
            Provider<PayloadParser> engineProvider) {
        this.module = module;
        this.coreBrainProvider = coreBrainProvider;
        this.engineProvider = engineProvider;
    }

    public static CoreCallbackFactory create(WebAppMviModule module,
            Provider<CoreBrain> coreBrainProvider, Provider<PayloadParser> engineProvider) {
        return new CoreCallbackFactory(module, coreBrainProvider, engineProvider);
    }

    public static WebAppCallback proxyCallbacks(WebAppMviModule instance, CoreBrain coreBrain,
            PayloadParser engine) {
        // Throws NullPointerException if provideEngineCallbacks returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideEngineCallbacks(coreBrain, engine));
    }

    @Override
    public WebAppCallback get() {
        // coreBrainProvider is resolved before engineProvider, so if it throws, the parser is
        // never requested.
        return proxyCallbacks(module, coreBrainProvider.get(), engineProvider.get());
    }
}
