package com.solrotix.articleviewer.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the selected article id that the module reads from the Bundle on each get().
 */
public final class BundleStringFactory2 implements Factory<String> {
    public final ArticleViewerMviModule module;

    public final Provider<Bundle> bundleProvider;

    public BundleStringFactory2(ArticleViewerMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public String get() {
        return provideBundleString(module, bundleProvider.get());
    }

    public static BundleStringFactory2 create(ArticleViewerMviModule module,
                                              Provider<Bundle> bundleProvider) {
        return new BundleStringFactory2(module, bundleProvider);
    }

    public static String provideBundleString(ArticleViewerMviModule instance, Bundle bundle) {
        // Being a plain String, this value is easily confused with other String bindings of the
        // same type.
        return Preconditions.checkNotNullFromProvides(instance.getSelectedArticleId(bundle));
    }
}
