/*
 * Builds an ArticleWebViewConfiguration from a single String by calling the view module's
 * provideConfiguration. The String is resolved from its Provider each time get() runs.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.engine.ArticleWebViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineFactory implements Factory<ArticleWebViewConfiguration> {
    public final ArticleViewerViewModule module;

    /**
     * Supplies the one String argument; what it holds is decided by whoever binds it.
     */
    public final Provider<String> stringProvider;

    public EngineFactory(ArticleViewerViewModule module, Provider<String> stringProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
    }

    public static EngineFactory create(ArticleViewerViewModule module, Provider<String> stringProvider) {
        return new EngineFactory(module, stringProvider);
    }

    public static ArticleWebViewConfiguration provideConfiguration(ArticleViewerViewModule module, String str) {
        // A null configuration throws NullPointerException. A null String, by contrast, is passed
        // to the module without any check here.
        return Preconditions.checkNotNullFromProvides(module.provideConfiguration(str));
    }

    @Override
    public ArticleWebViewConfiguration get() {
        return provideConfiguration(module, stringProvider.get());
    }
}
