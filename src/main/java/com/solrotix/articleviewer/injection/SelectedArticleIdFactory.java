/*
 * Reads the selected article id as a String through the module's getSelectedArticleId, using the
 * Bundle from the injected provider.
 */
package com.solrotix.articleviewer.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedArticleIdFactory implements Factory<String> {
    public final ArticleViewerMviModule module;

    public final Provider<Bundle> bundleProvider;

    public SelectedArticleIdFactory(ArticleViewerMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public String get() {
        // The Bundle is taken anew on each call, so the id reflects whatever Bundle the provider
        // returns at that moment.
        return getSelectedArticleId(module, bundleProvider.get());
    }

    public static SelectedArticleIdFactory create(ArticleViewerMviModule module,
                                              Provider<Bundle> bundleProvider) {
        return new SelectedArticleIdFactory(module, bundleProvider);
    }

    public static String getSelectedArticleId(ArticleViewerMviModule instance, Bundle bundle) {
        // If the module returns null, this throws NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(instance.getSelectedArticleId(bundle));
    }
}
