/*
 * Supplies a NotificationHelper from ApplicationHelperModule for the Application. get() resolves
 * the Application from applicationProvider and hands it, with the module, to the static
 * providerNotificationHelper. That method returns the result of the module call in its body, and
 * Dagger's Preconditions throws a NullPointerException if that result is null. No helper is kept
 * between calls.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProviderNotificationHelperFactory implements Factory<NotificationHelper> {
    private final ApplicationHelperModule module;

    /**
     * Resolved anew on every get().
     */
    private final Provider<Application> applicationProvider;

    public ApplicationHelperModule_ProviderNotificationHelperFactory(ApplicationHelperModule module,
                                                                     Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NotificationHelper get() {
        return providerNotificationHelper(module, applicationProvider.get());
    }

    public static ApplicationHelperModule_ProviderNotificationHelperFactory create(ApplicationHelperModule module,
                                                                                   Provider<Application> applicationProvider) {
        return new ApplicationHelperModule_ProviderNotificationHelperFactory(module, applicationProvider);
    }

    /**
     * The module call's return type must be assignable to NotificationHelper, because its result
     * is returned as is once the null check passes.
     */
    public static NotificationHelper providerNotificationHelper(ApplicationHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provancePreferencesHelper(application));
    }
}
