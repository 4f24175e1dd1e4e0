package com.solrotix.articleviewer.injection;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the show-toolbar flag that the module reads from the Bundle.
 */
public final class ShowToolbarFactory implements Factory<Boolean> {
    public final ArticleViewerMviModule module;

    public final Provider<Bundle> bundleProvider;

    public ShowToolbarFactory(ArticleViewerMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Boolean get() {
        return getShowToolbar(module, bundleProvider.get());
    }

    public static ShowToolbarFactory create(ArticleViewerMviModule module,
                                           Provider<Bundle> bundleProvider) {
        return new ShowToolbarFactory(module, bundleProvider);
    }

    /**
     * Returns a primitive boolean, boxed by get(). Unlike the other factories, it is not passed
     * through Preconditions.
     */
    public static boolean getShowToolbar(ArticleViewerMviModule instance, Bundle bundle) {
        return instance.getShowToolbar(bundle);
    }
}
