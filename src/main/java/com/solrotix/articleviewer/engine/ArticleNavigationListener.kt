/*
 * Callback for handing a deep link, optional article data and a courier to whatever performs
 * navigation.
 */
package com.solrotix.articleviewer.engine

import com.evtetec.courier.BaseCourier
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.model.article.ArticleData

interface ArticleNavigationListener {

    fun navigate(deepLink: DeepLink, articleData: ArticleData?, courier: BaseCourier)
}
