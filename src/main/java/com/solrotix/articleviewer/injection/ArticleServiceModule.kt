/*
 * Supplies a new ArticleService on each call, with no caching.
 */
package com.solrotix.articleviewer.injection

import com.solrotix.articleviewer.ArticleService

class ArticleServiceModule {

    fun provideArticleService(): ArticleService {
        return ArticleService()
    }
}
