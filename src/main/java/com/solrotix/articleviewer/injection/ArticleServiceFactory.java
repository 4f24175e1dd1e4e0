/*
 * Supplies an ArticleService to Dagger by passing each get() call on to the module's
 * provideArticleService, so every request runs that method again instead of reusing an earlier
 * result.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.ArticleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleServiceFactory implements Factory<ArticleService> {
    public final ArticleServiceModule serviceSource;

    public ArticleServiceFactory(ArticleServiceModule serviceSource) {
        this.serviceSource = serviceSource;
    }

    @Override
    public ArticleService get() {
        return provideArticleService(serviceSource);
    }

    public static ArticleServiceFactory create(ArticleServiceModule serviceSource) {
        return new ArticleServiceFactory(serviceSource);
    }

    public static ArticleService provideArticleService(ArticleServiceModule instance) {
        // A null return from the module becomes a NullPointerException here instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideArticleService());
    }
}
