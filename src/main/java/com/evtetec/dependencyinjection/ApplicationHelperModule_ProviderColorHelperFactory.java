/*
 * Supplies a ColorHelper taken from ApplicationHelperModule for the Application. get() fetches the
 * Application from applicationProvider and passes it, with the module, to the static
 * providerColorHelper. That method returns whatever the module call in its body yields, after
 * Dagger's Preconditions turns a null into a NullPointerException. Nothing is cached between
 * calls.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.ColorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProviderColorHelperFactory implements Factory<ColorHelper> {
    private final ApplicationHelperModule module;

    /**
     * Resolved per get(); the factory holds only this provider, never an Application.
     */
    private final Provider<Application> applicationProvider;

    public ApplicationHelperModule_ProviderColorHelperFactory(ApplicationHelperModule module,
                                                              Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ColorHelper get() {
        return providerColorHelper(module, applicationProvider.get());
    }

    public static ApplicationHelperModule_ProviderColorHelperFactory create(ApplicationHelperModule module,
                                                                            Provider<Application> applicationProvider) {
        return new ApplicationHelperModule_ProviderColorHelperFactory(module, applicationProvider);
    }

    /**
     * The module method called here must return a type assignable to ColorHelper, since its result
     * is returned unchanged apart from the null check.
     */
    public static ColorHelper providerColorHelper(ApplicationHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper(application));
    }
}
