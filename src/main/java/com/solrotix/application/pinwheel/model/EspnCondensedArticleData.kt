/*
 * Presents an Article as condensed card data by reading from it on every access. The id, content
 * type and headline come from the article, while icon, span text and styling are always null.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.widget.styleabletext.StylingInfo
import com.melrolio.pinwheel.data.ContentType
import com.solrotix.application.pinwheel.model.data.CondensedCardData
import com.solrotix.application.pinwheel.model.data.toContentType
import com.solrotix.model.common.failSafeId
import com.solrotix.model.componentfeed.Article

/**
 * Equality and hashing depend only on the wrapped article.
 */
data class EspnCondensedArticleData(private val articleData: Article): CondensedCardData {
    /**
     * failSafeId runs again on each read, and the result is not stored.
     */
    override val id: String
        get() = articleData.failSafeId()

    override val contentType: ContentType
        get() = articleData.toContentType()

    override val headline: String?
        get() = articleData.headline

    override val contentIcon: String?
        get() = null

    override val spanText: String?
        get() = null

    override val stylingInfo: List<StylingInfo>?
        get() = null

}
