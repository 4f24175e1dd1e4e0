/*
 * Produces a LayoutHelper for the Application through ApplicationHelperModule. Each get() fetches
 * the Application from applicationProvider and passes it to the static provideLayoutHelper. That
 * method delegates to the module and replaces a null result with a NullPointerException from
 * Dagger's Preconditions. No instance is kept here between calls.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProvideLayoutHelperFactory implements Factory<LayoutHelper> {
    private final ApplicationHelperModule module;

    /**
     * Read once per get() call and never stored.
     */
    private final Provider<Application> applicationProvider;

    public ApplicationHelperModule_ProvideLayoutHelperFactory(ApplicationHelperModule module,
                                                              Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LayoutHelper get() {
        return provideLayoutHelper(module, applicationProvider.get());
    }

    public static ApplicationHelperModule_ProvideLayoutHelperFactory create(ApplicationHelperModule module,
                                                                            Provider<Application> applicationProvider) {
        return new ApplicationHelperModule_ProvideLayoutHelperFactory(module, applicationProvider);
    }

    /**
     * The only place where a null from the module is caught before it reaches callers.
     */
    public static LayoutHelper provideLayoutHelper(ApplicationHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideLayoutHelper(application));
    }
}
