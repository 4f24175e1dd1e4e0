/*
 * Keeps an in-memory map of articles by id, filled by cacheArticles, where a repeated id replaces
 * the earlier entry. loadArticles returns the cached articles for the requested ids in request
 * order, logging and dropping any id not yet cached.
 */
package com.solrotix.articleviewer

import com.evtetec.log.LogRouter
import com.solrotix.model.article.ArticleData
import io.reactivex.Single

class ArticleService {

    private val articlesById: MutableMap<String, ArticleData> = mutableMapOf()

    fun loadArticles(articles: List<String>): Single<List<ArticleData>> {
        // The lookup runs now, not on subscription, so the Single holds a snapshot of the cache at
        // call time.
        return Single.just(
            articles.asSequence()
                .map { article -> articlesById[article] }
                .onEach { article ->
                    if (article == null) {
                        LogRouter.fourthChannel.log("Article not found, article: $article")
                    }
                }
                .filterNotNull()
                .toList()
        )
    }

    fun cacheArticles(articleList: List<ArticleData>) {
        for (article in articleList) {
            articlesById[article.id] = article
        }
    }
}
