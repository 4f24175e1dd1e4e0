/*
 * Produces a StringHelper from the Application through ApplicationHelperModule. Each get() takes
 * the Application from applicationProvider and passes it to the static providerStringHelper. That
 * method delegates to the module and throws a NullPointerException via Dagger's Preconditions when
 * the module returns null. The factory keeps nothing between calls.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProviderStringHelperFactory implements Factory<StringHelper> {
    private final ApplicationHelperModule module;

    /**
     * Read on each get(), never held.
     */
    private final Provider<Application> applicationProvider;

    public ApplicationHelperModule_ProviderStringHelperFactory(ApplicationHelperModule module,
                                                               Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StringHelper get() {
        return providerStringHelper(module, applicationProvider.get());
    }

    public static ApplicationHelperModule_ProviderStringHelperFactory create(ApplicationHelperModule module,
                                                                             Provider<Application> applicationProvider) {
        return new ApplicationHelperModule_ProviderStringHelperFactory(module, applicationProvider);
    }

    /**
     * Static, so it can run without a factory; get() only adds the stored module and a fresh
     * Application.
     */
    public static StringHelper providerStringHelper(ApplicationHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providerStringHelper(application));
    }
}
