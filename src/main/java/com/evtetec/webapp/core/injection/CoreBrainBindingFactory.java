/*
 * Re-exposes a CoreBrain as a WebAppBrain through WebAppMviModule.provideEngineBrain, and
 * WebAppBrain is the element type of the set BrainHandlerFactory consumes. get() pulls a
 * CoreBrain, the type CoreBrainFactory builds, and passes it to proxyBrainBinding.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.brains.CoreBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreBrainBindingFactory implements Factory<WebAppBrain> {
    public final WebAppMviModule module;

    public final Provider<CoreBrain> coreBrainProvider;

    public CoreBrainBindingFactory(WebAppMviModule module, Provider<CoreBrain> coreBrainProvider) {
        this.module = module;
        this.coreBrainProvider = coreBrainProvider;
    }

    public static CoreBrainBindingFactory create(WebAppMviModule module,
            Provider<CoreBrain> coreBrainProvider) {
        return new CoreBrainBindingFactory(module, coreBrainProvider);
    }

    public static WebAppBrain proxyBrainBinding(WebAppMviModule instance, CoreBrain coreBrain) {
        // A null from provideEngineBrain throws NullPointerException here instead of being
        // returned, and the incoming CoreBrain is not checked.
        return Preconditions.checkNotNullFromProvides(instance.provideEngineBrain(coreBrain));
    }

    @Override
    public WebAppBrain get() {
        return proxyBrainBinding(module, coreBrainProvider.get());
    }
}
