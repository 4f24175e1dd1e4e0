package com.evtetec.paywall.paywall.subscriptions.injection;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The flag is whatever the module's isDarkModeFeatureEnabled reports for the provided Bundle.
 */
public final class DarkModeFeatureEnabledFactory implements Factory<Boolean> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module;
    private final Provider<Bundle> bundleProvider;

    public DarkModeFeatureEnabledFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Boolean get() {
        // The module returns a primitive, so the boxed value is never null, and Boolean.valueOf
        // reuses the shared TRUE and FALSE instances.
        return Boolean.valueOf(isDarkModeFeatureEnabled(this.module, this.bundleProvider.get()));
    }

    public static DarkModeFeatureEnabledFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule module, Provider<Bundle> bundleProvider) {
        return new DarkModeFeatureEnabledFactory(module, bundleProvider);
    }

    public static boolean isDarkModeFeatureEnabled(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule instance, Bundle bundle) {
        return instance.isDarkModeFeatureEnabled(bundle);
    }
}
