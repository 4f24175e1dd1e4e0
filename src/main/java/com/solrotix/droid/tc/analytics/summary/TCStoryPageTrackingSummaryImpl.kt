/*
 * Story page tracking summary. Init seeds placeholders for article ID, columnist and paywall
 * visits plus a premiumcontent flag, and later setter calls add pairs for these keys again.
 */
package com.solrotix.droid.tc.analytics.summary

import com.solrotix.analytics.data.NameValuePair

class TCStoryPageTrackingSummaryImpl(tag: String) : TrackingSummaryImpl(tag), TCStoryPageTrackingSummary {
    /**
     * Passing null through the setters records the "Unknown ..." placeholders instead of leaving
     * the keys absent.
     */
    init {
        setArticleIdentifier(null)
        createFlag(IS_PREMIUM_ARTICLE)
        setColumnist(null)
        addPair(NameValuePair("PaywallVisits", "Not Required"))
    }

    override fun setPageName(pageName: String) = addPair(NameValuePair("s.pageName", pageName))

    override fun setNavMethod(navMethod: String) = addPair(NameValuePair("NavMethod", navMethod))

    override fun setProduct(product: String) = addPair(NameValuePair("&&products", product))

    override fun setArticleIdentifier(identifier: String?) {
        // Null or empty becomes "Unknown Article Identifier", while "a1" is kept as is.
        @Suppress("NAME_SHADOWING") val identifier = identifier
                .takeIf { !identifier.isNullOrEmpty() }
                ?: "Unknown Article Identifier"
        addPair(NameValuePair(STORY_PAGE_NVP_ARTICLE_IDENTIFIER, identifier))
    }

    override fun setColumnist(columnist: String?) {
        // Same rule as the identifier: null or "" yields "Unknown Columnist".
        @Suppress("NAME_SHADOWING") val columnist = columnist
                .takeIf { !columnist.isNullOrEmpty() }
                ?: "Unknown Columnist"
        addPair(NameValuePair(STORY_PAGE_NVP_COLUMNIST, columnist))
    }

    override fun setPaywallVisits(visits: Int) = addPair(NameValuePair("PaywallVisits", visits.toString()))

    /**
     * Sets the premiumcontent flag created in init.
     */
    override fun isPremiumArticle() = setFlag(IS_PREMIUM_ARTICLE)
}
