/*
 * Derives a DarkModeConfiguration from a Bundle by asking the module's getDarkModeConfiguration
 * for it. Each get() pulls the current Bundle from the provider. The static helper wraps the
 * module call in a null check.
 */
package com.solrotix.articleviewer.injection;

import android.os.Bundle;

import com.solrotix.articleviewer.darkmode.DarkModeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarkModeFactory implements Factory<DarkModeConfiguration> {
    public final ArticleViewerMviModule module;

    public final Provider<Bundle> bundleProvider;

    public DarkModeFactory(ArticleViewerMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public DarkModeConfiguration get() {
        return provideDarkMode(module, bundleProvider.get());
    }

    public static DarkModeFactory create(ArticleViewerMviModule module,
                                         Provider<Bundle> bundleProvider) {
        return new DarkModeFactory(module, bundleProvider);
    }

    public static DarkModeConfiguration provideDarkMode(ArticleViewerMviModule instance,
                                                        Bundle bundle) {
        // A null configuration from the module ends in a NullPointerException here, so consumers
        // never receive null from this factory.
        return Preconditions.checkNotNullFromProvides(instance.getDarkModeConfiguration(bundle));
    }
}
