/*
 * Supplies a WebAppMessageBridge by handing a Set<WebAppCallback> to
 * WebAppViewModelModule.createCallbackHandler, and WebAppCallback is the type CoreCallbackFactory
 * produces. get() resolves the set and goes through proxyCallbacks, which also serves callers that
 * already hold a module and a set and want the same null check without providers.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class CallbacksFactory implements Factory<WebAppMessageBridge> {
    public final WebAppViewModelModule module;

    public final Provider<Set<WebAppCallback>> callbackSetProvider;

    public CallbacksFactory(WebAppViewModelModule module,
            Provider<Set<WebAppCallback>> callbackSetProvider) {
        this.module = module;
        this.callbackSetProvider = callbackSetProvider;
    }

    public static CallbacksFactory create(WebAppViewModelModule module,
            Provider<Set<WebAppCallback>> callbackSetProvider) {
        return new CallbacksFactory(module, callbackSetProvider);
    }

    public static WebAppMessageBridge proxyCallbacks(WebAppViewModelModule instance,
            Set<WebAppCallback> callbackSet) {
        // checkNotNullFromProvides throws NullPointerException if createCallbackHandler returns
        // null, while a null or empty set is not checked here.
        return Preconditions.checkNotNullFromProvides(instance.createCallbackHandler(callbackSet));
    }

    @Override
    public WebAppMessageBridge get() {
        return proxyCallbacks(module, callbackSetProvider.get());
    }
}
