package com.evtetec.webapp.core.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the web app URL from the Bundle via parseWebAppUrl. Its String result has the same type as
 * the fragment tag from BundleStringFactory, so swapping the two would still compile.
 */
public final class WebAppUrlFactory implements Factory<String> {
    public final WebAppArguments module;

    public final Provider<Bundle> bundleProvider;

    public WebAppUrlFactory(WebAppArguments module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static WebAppUrlFactory create(WebAppArguments module,
            Provider<Bundle> bundleProvider) {
        return new WebAppUrlFactory(module, bundleProvider);
    }

    public static String proxyParseWebAppUrl(WebAppArguments instance, Bundle bundle) {
        // A null URL throws NullPointerException at injection time.
        return Preconditions.checkNotNullFromProvides(instance.parseWebAppUrl(bundle));
    }

    @Override
    public String get() {
        return proxyParseWebAppUrl(module, bundleProvider.get());
    }
}
