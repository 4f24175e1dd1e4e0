/*
 * Receives each article response that ArticleBrain forwards, supplied through
 * WebAppArticleEspnDependencies.
 */
package com.evtetec.cuento.webapp.article.espn

import com.evtetec.cuento.webapp.article.espn.models.ArticleEspnResponse

interface ArticleHandler {
    fun onArticleResponse(articleResponse: ArticleEspnResponse)
}
