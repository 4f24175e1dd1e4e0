/*
 * Obtains an AssetHelper from ApplicationHelperModule using the Application. get() resolves the
 * Application through applicationProvider and hands it to the static providerAssetHelper. That
 * method calls the module and throws a NullPointerException via Dagger's Preconditions if the call
 * returns null. Each get() goes through the module again.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.AssetHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperModule_ProviderAssetHelperFactory implements Factory<AssetHelper> {
    private final ApplicationHelperModule module;

    /**
     * Supplies the Application anew on each get().
     */
    private final Provider<Application> applicationProvider;

    public ApplicationHelperModule_ProviderAssetHelperFactory(ApplicationHelperModule module,
                                                              Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AssetHelper get() {
        return providerAssetHelper(module, applicationProvider.get());
    }

    public static ApplicationHelperModule_ProviderAssetHelperFactory create(ApplicationHelperModule module,
                                                                            Provider<Application> applicationProvider) {
        return new ApplicationHelperModule_ProviderAssetHelperFactory(module, applicationProvider);
    }

    /**
     * Static, so the guarded module call can run without a factory; get() passes its stored module
     * and a freshly resolved Application.
     */
    public static AssetHelper providerAssetHelper(ApplicationHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providerAssetHelper(application));
    }
}
