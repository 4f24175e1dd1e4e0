package com.solrotix.articleviewer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Returns module.getArticleIndexList(bundle) through Preconditions.e. The Bundle is resolved on
 * each get(), so the list comes from the bundle the provider returns at that call.
 */
public final class ArticleIndexListFactory implements Factory<List<String>> {
    public final ArticleViewerMviModule module;

    public final Provider<android.os.Bundle> bundleProvider;

    public ArticleIndexListFactory(ArticleViewerMviModule module, Provider<android.os.Bundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static ArticleIndexListFactory create(ArticleViewerMviModule module, Provider<android.os.Bundle> bundleProvider) {
        return new ArticleIndexListFactory(module, bundleProvider);
    }

    public static List<String> getArticleIndexList(ArticleViewerMviModule module, android.os.Bundle bundle) {
        return Preconditions.checkNotNullFromProvides(module.getArticleIndexList(bundle));
    }

    @Override
    public List<String> get() {
        return getArticleIndexList(module, bundleProvider.get());
    }
}
