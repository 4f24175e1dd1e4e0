package com.evtetec.webapp.core.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the fragment tag out of the Bundle via parseFragmentTag. It shares the String type with
 * WebAppUrlFactory, so the type alone does not tell the two bindings apart.
 */
public final class BundleStringFactory implements Factory<String> {
    public final WebAppArguments module;

    public final Provider<Bundle> bundleProvider;

    public BundleStringFactory(WebAppArguments module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static BundleStringFactory create(WebAppArguments module,
            Provider<Bundle> bundleProvider) {
        return new BundleStringFactory(module, bundleProvider);
    }

    public static String proxyString(WebAppArguments instance, Bundle bundle) {
        // A null tag throws NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(instance.parseFragmentTag(bundle));
    }

    @Override
    public String get() {
        return proxyString(module, bundleProvider.get());
    }
}
