/*
 * get() reads a NestedInt from nestedIntProvider on each call and passes it to
 * WebAppCoreModule.provideWebAppCoreInjection. The result is returned only if it is non-null;
 * otherwise the Dagger precondition throws a NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.model.core.NestedInt;
import com.evtetec.webapp.core.injection.WebAppVersionDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds WebAppVersionDependencies from a NestedInt alone. NestedInt is also an input of
 * WebAppServiceFactory.
 */
public final class WebAppCoreInjectorFactory implements Factory<WebAppVersionDependencies> {
    public final WebAppCoreModule module;
    /**
     * WebAppServiceFactory reads the same NestedInt type. Whether both get one shared instance
     * depends on how this provider is bound.
     */
    public final Provider<NestedInt> nestedIntProvider;

    public WebAppCoreInjectorFactory(WebAppCoreModule module, Provider<NestedInt> nestedIntProvider) {
        this.module = module;
        this.nestedIntProvider = nestedIntProvider;
    }

    public static WebAppCoreInjectorFactory create(WebAppCoreModule module, Provider<NestedInt> nestedIntProvider) {
        return new WebAppCoreInjectorFactory(module, nestedIntProvider);
    }

    /**
     * Static entry for a caller that already holds a NestedInt.
     */
    public static WebAppVersionDependencies provideWebAppCore(WebAppCoreModule module, NestedInt nestedInt) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAppCoreInjection(nestedInt));
    }

    @Override
    public WebAppVersionDependencies get() {
        // No result is kept, so repeated calls reach the provider and the module each time.
        return provideWebAppCore(module, nestedIntProvider.get());
    }
}
