/*
 * Supplies a NotificationHelper by taking the Application from its provider and passing it to
 * ApplicationHelperModule.provancePreferencesHelper, once per get() call. The static
 * provideAppHelper wraps the module call and throws NullPointerException if the module returns
 * null.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAppHelperFactory implements Factory<NotificationHelper> {
    public final ApplicationHelperModule module;

    public final Provider<Application> application;

    public ProvideAppHelperFactory(ApplicationHelperModule module,
                                   Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public NotificationHelper get() {
        // Nothing here caches the result, so each get() queries the Application provider and calls
        // the module method again.
        return provideAppHelper(module, application.get());
    }

    public static ProvideAppHelperFactory create(ApplicationHelperModule module,
                                                 Provider<Application> application) {
        return new ProvideAppHelperFactory(module, application);
    }

    public static NotificationHelper provideAppHelper(ApplicationHelperModule instance,
                                                      Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provancePreferencesHelper(application));
    }
}
