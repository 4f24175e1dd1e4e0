/*
 * Provides an ArticleWebEventListener by taking the current Bundle from its provider and passing
 * it to the module's getWebViewPercipient. get() resolves the Bundle on each call. The static
 * helper can also be called without a factory instance and turns a null module result into a
 * NullPointerException.
 */
package com.solrotix.articleviewer.injection;

import android.os.Bundle;

import com.solrotix.articleviewer.engine.ArticleWebEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleWebEventListenerFactory implements Factory<ArticleWebEventListener> {
    public final ArticleViewerMviModule module;

    public final Provider<Bundle> bundleProvider;

    public ArticleWebEventListenerFactory(ArticleViewerMviModule module, Provider<Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public ArticleWebEventListener get() {
        // The Bundle is fetched before the module runs, so a failing Bundle provider stops the
        // call before any listener is built.
        return getWebViewPercipient(module, bundleProvider.get());
    }

    public static ArticleWebEventListenerFactory create(ArticleViewerMviModule module,
                                       Provider<Bundle> bundleProvider) {
        return new ArticleWebEventListenerFactory(module, bundleProvider);
    }

    public static ArticleWebEventListener getWebViewPercipient(ArticleViewerMviModule instance,
                                                        Bundle bundle) {
        return Preconditions.checkNotNullFromProvides(instance.getWebViewPercipient(bundle));
    }
}
