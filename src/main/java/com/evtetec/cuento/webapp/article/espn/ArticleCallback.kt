/*
 * Receives web app commands, decodes the payload of the "openArticleEspn" command into an
 * ArticleEspnResponse and hands it to ArticleBrain, which passes it on to the ArticleHandler.
 */
package com.evtetec.cuento.webapp.article.espn

import com.evtetec.cuento.webapp.article.espn.models.ArticleEspnResponse
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

class ArticleCallback(val articleBrain: ArticleBrain, val jsonParser: PayloadParser) : WebAppCallback {
    override fun handleCommand(command: String, payload: String) {
        // Commands other than "openArticleEspn" match no branch and are ignored.
        when (command) {
            "openArticleEspn" -> {
                // Parse failures are reported by the parser and yield null
                jsonParser.parse(payload, ArticleEspnResponse::class.java)?.let {
                    articleBrain.handleResponse(it)
                }
            }
        }
    }
}
