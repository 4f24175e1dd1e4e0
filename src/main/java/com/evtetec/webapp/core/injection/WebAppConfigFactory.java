/*
 * Reads the WebApp configuration out of the Bundle via WebAppArguments.parseWebApp.
 * BundleStringFactory reads the fragment tag from a Bundle through the same WebAppArguments
 * module.
 */
package com.evtetec.webapp.core.injection;

import android.os.Bundle;

import com.evtetec.webapp.service.api.config.model.WebApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAppConfigFactory implements Factory<WebApp> {
    public final WebAppArguments module;

    public final Provider<Bundle> bundleProvider;

    public WebAppConfigFactory(WebAppArguments module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static WebAppConfigFactory create(WebAppArguments module,
            Provider<Bundle> bundleProvider) {
        return new WebAppConfigFactory(module, bundleProvider);
    }

    public static WebApp proxyWebApp(WebAppArguments instance, Bundle bundle) {
        // A null WebApp from parseWebApp throws NullPointerException here, so callers never
        // receive a null configuration through this path.
        return Preconditions.checkNotNullFromProvides(instance.parseWebApp(bundle));
    }

    @Override
    public WebApp get() {
        return proxyWebApp(module, bundleProvider.get());
    }
}
