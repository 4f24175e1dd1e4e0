/*
 * Extracts a String from an Android Bundle by delegating to the MVI module's getAdTag. The Bundle
 * is resolved from its Provider on each get().
 */
package com.solrotix.articleviewer.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleStringFactory implements Factory<String> {
    public final ArticleViewerMviModule module;

    public final Provider<android.os.Bundle> bundleProvider;

    public BundleStringFactory(ArticleViewerMviModule module, Provider<android.os.Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static BundleStringFactory create(ArticleViewerMviModule module, Provider<android.os.Bundle> bundleProvider) {
        return new BundleStringFactory(module, bundleProvider);
    }

    public static String getAdTag(ArticleViewerMviModule module, android.os.Bundle bundle) {
        // Unlike every other factory here, the result is not passed through
        // checkNotNullFromProvides. A null from getAdTag therefore reaches the caller unchanged.
        return module.getAdTag(bundle);
    }

    @Override
    public String get() {
        return getAdTag(module, bundleProvider.get());
    }
}
