package com.solrotix.articleviewer.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Same shape as BundleStringFactory but reads module.getAdUnit. Both bind a String, so swapping
 * the two changes which value consumers receive without any compile error.
 */
public final class AdUnitFactory implements Factory<String> {
    public final ArticleViewerMviModule module;

    public final Provider<android.os.Bundle> bundleProvider;

    public AdUnitFactory(ArticleViewerMviModule module, Provider<android.os.Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static AdUnitFactory create(ArticleViewerMviModule module, Provider<android.os.Bundle> bundleProvider) {
        return new AdUnitFactory(module, bundleProvider);
    }

    public static String getAdUnit(ArticleViewerMviModule module, android.os.Bundle bundle) {
        return module.getAdUnit(bundle);
    }

    @Override
    public String get() {
        return getAdUnit(module, bundleProvider.get());
    }
}
