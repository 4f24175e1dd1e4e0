package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.event.ArticleViewerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ArticleViewerContext from the Bundle through module.getArticleViewerContext. The value is
 * returned without Preconditions.e, and nothing is cached between get() calls.
 */
public final class ArticleViewerContextFactory implements Factory<ArticleViewerContext> {
    public final ArticleViewerMviModule module;

    public final Provider<android.os.Bundle> bundleProvider;

    public ArticleViewerContextFactory(ArticleViewerMviModule module, Provider<android.os.Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static ArticleViewerContextFactory create(ArticleViewerMviModule module, Provider<android.os.Bundle> bundleProvider) {
        return new ArticleViewerContextFactory(module, bundleProvider);
    }

    public static ArticleViewerContext getArticleViewerContext(ArticleViewerMviModule module, android.os.Bundle bundle) {
        return module.getArticleViewerContext(bundle);
    }

    @Override
    public ArticleViewerContext get() {
        return getArticleViewerContext(module, bundleProvider.get());
    }
}
