/*
 * Builds the share WebAppCallback from the module's provideShareCommandHandler, which takes both a
 * ShareBrain and the core WebAppCoreComponentBase. Each time get runs it resolves both inputs, the
 * ShareBrain first and then the core component. Neither input is kept outside its provider. The
 * module's result is checked, and a null throws a NullPointerException.
 */
package com.evtetec.cuento.webapp.share.injection;

import com.evtetec.cuento.webapp.share.ShareBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideShareCallbacksFactory  implements Factory<WebAppCallback> {
    public final WebAppShareModule module;
    public final Provider<ShareBrain> serviceProvider;
    public final Provider<WebAppCoreComponentBase> dependencyProvider;

    public ProvideShareCallbacksFactory(WebAppShareModule module, Provider<ShareBrain> serviceProvider, Provider<WebAppCoreComponentBase> dependencyProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public WebAppCallback get() {
        // Java evaluates the arguments left to right, so if resolving the ShareBrain throws, the
        // core component is never resolved.
        return proxyProvideCallbacks(this.module, this.serviceProvider.get(), this.dependencyProvider.get());
    }

    public static ProvideShareCallbacksFactory create(WebAppShareModule module, Provider<ShareBrain> serviceProvider, Provider<WebAppCoreComponentBase> dependencyProvider)  {
        return new ProvideShareCallbacksFactory(module, serviceProvider, dependencyProvider);
    }

    public static WebAppCallback proxyProvideCallbacks(WebAppShareModule instance, ShareBrain service, WebAppCoreComponentBase dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideShareCommandHandler(service, dependency));
    }
}
