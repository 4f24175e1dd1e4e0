/*
 * Obtains a FontHelper from ApplicationHelperModule using the Application. get() pulls the
 * Application from applicationProvider and passes it to the static providerFontHelper. That method
 * calls the module and turns a null result into a NullPointerException via Dagger's Preconditions.
 * Nothing is memoised, so each get() calls the module again.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.FontHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProviderFontHelperFactory implements Factory<FontHelper> {
    private final ApplicationHelperModule module;

    /**
     * Consulted once per get().
     */
    private final Provider<Application> applicationProvider;

    public ApplicationHelperModule_ProviderFontHelperFactory(ApplicationHelperModule module,
                                                             Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FontHelper get() {
        return providerFontHelper(module, applicationProvider.get());
    }

    public static ApplicationHelperModule_ProviderFontHelperFactory create(ApplicationHelperModule module,
                                                                           Provider<Application> applicationProvider) {
        return new ApplicationHelperModule_ProviderFontHelperFactory(module, applicationProvider);
    }

    /**
     * Usable without a factory instance when the module and Application are already at hand.
     */
    public static FontHelper providerFontHelper(ApplicationHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providerFontHelper(application));
    }
}
