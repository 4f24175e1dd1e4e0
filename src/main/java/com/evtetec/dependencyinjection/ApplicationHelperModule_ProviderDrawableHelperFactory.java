/*
 * Supplies a DrawableHelper from ApplicationHelperModule, built from the Application. get()
 * resolves the Application via applicationProvider and forwards it, with the module, to the static
 * providerDrawableHelper. That method throws a NullPointerException through Dagger's Preconditions
 * if the module call yields null. Every get() repeats the lookup and the module call.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.DrawableHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProviderDrawableHelperFactory implements Factory<DrawableHelper> {
    private final ApplicationHelperModule module;

    /**
     * Read on each get() call; no Application is stored in the factory.
     */
    private final Provider<Application> applicationProvider;

    public ApplicationHelperModule_ProviderDrawableHelperFactory(ApplicationHelperModule module,
                                                                 Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DrawableHelper get() {
        return providerDrawableHelper(module, applicationProvider.get());
    }

    public static ApplicationHelperModule_ProviderDrawableHelperFactory create(ApplicationHelperModule module,
                                                                               Provider<Application> applicationProvider) {
        return new ApplicationHelperModule_ProviderDrawableHelperFactory(module, applicationProvider);
    }

    /**
     * Whatever the module call here returns is handed out as the DrawableHelper, so its return
     * type must be assignable to DrawableHelper.
     */
    public static DrawableHelper providerDrawableHelper(ApplicationHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideResourceHelper(application));
    }
}
