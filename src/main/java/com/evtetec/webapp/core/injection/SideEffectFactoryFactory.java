/*
 * Supplies a WebAppSideEffectFactory made by WebAppViewModelModule.createSideEffectFactory from
 * the WebAppComponent alone. ViewModelFactory takes this type as one of its seven inputs. get()
 * fetches the component each time and goes through proxySideEffectFactory.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.viewmodel.WebAppSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideEffectFactoryFactory implements Factory<WebAppSideEffectFactory> {
    public final WebAppViewModelModule module;

    public final Provider<WebAppComponent> componentProvider;

    public SideEffectFactoryFactory(WebAppViewModelModule module, Provider<WebAppComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    public static SideEffectFactoryFactory create(WebAppViewModelModule module,
            Provider<WebAppComponent> componentProvider) {
        return new SideEffectFactoryFactory(module, componentProvider);
    }

    public static WebAppSideEffectFactory proxySideEffectFactory(WebAppViewModelModule instance,
            WebAppComponent component) {
        // A null from createSideEffectFactory throws NullPointerException, and the component is
        // passed on without a check.
        return Preconditions.checkNotNullFromProvides(instance.createSideEffectFactory(component));
    }

    @Override
    public WebAppSideEffectFactory get() {
        return proxySideEffectFactory(module, componentProvider.get());
    }
}
