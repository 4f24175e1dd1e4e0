/*
 * Forwards each parsed article response unchanged to the injected ArticleHandler; ArticleCallback
 * calls it, and the module also exposes it as WebAppBrain.
 */
package com.evtetec.cuento.webapp.article.espn

import com.evtetec.cuento.webapp.article.espn.models.ArticleEspnResponse
import com.evtetec.webapp.core.engine.brains.WebAppBrain

class ArticleBrain(val articleHandler: ArticleHandler) : WebAppBrain() {
    internal fun handleResponse(articleResponse: ArticleEspnResponse) {
        articleHandler.onArticleResponse(articleResponse)
    }
}
