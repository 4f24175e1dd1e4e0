/*
 * Builds an IntegerHelper from the Application via ApplicationHelperModule. get() takes the
 * Application from applicationProvider. The static provideIntegerHelper then calls the module and
 * throws a NullPointerException through Dagger's Preconditions if the helper is null. get() itself
 * keeps no cache, so whether callers share one helper depends on the module and on any scoping
 * wrapped around this factory.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.IntegerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProvideIntegerHelperFactory implements Factory<IntegerHelper> {
    private final ApplicationHelperModule module;

    /**
     * Resolved on each get(), not at construction.
     */
    private final Provider<Application> applicationProvider;

    public ApplicationHelperModule_ProvideIntegerHelperFactory(ApplicationHelperModule module,
                                                               Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IntegerHelper get() {
        return provideIntegerHelper(module, applicationProvider.get());
    }

    public static ApplicationHelperModule_ProvideIntegerHelperFactory create(ApplicationHelperModule module,
                                                                             Provider<Application> applicationProvider) {
        return new ApplicationHelperModule_ProvideIntegerHelperFactory(module, applicationProvider);
    }

    /**
     * Also callable directly when an Application is already in hand.
     */
    public static IntegerHelper provideIntegerHelper(ApplicationHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideIntegerHelper(application));
    }
}
