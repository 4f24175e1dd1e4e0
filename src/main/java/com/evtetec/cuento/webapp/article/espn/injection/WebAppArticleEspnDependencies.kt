/*
 * Carries the ArticleHandler that ArticleEspnModule hands to ArticleBrain.
 */
package com.evtetec.cuento.webapp.article.espn.injection

import com.evtetec.cuento.webapp.article.espn.ArticleHandler

data class WebAppArticleEspnDependencies(val articleHandler: ArticleHandler)
