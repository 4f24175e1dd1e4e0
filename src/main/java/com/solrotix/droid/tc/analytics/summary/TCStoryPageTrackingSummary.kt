package com.solrotix.droid.tc.analytics.summary

/**
 * isPremiumArticle sets this flag and returns nothing; it does not test the article.
 */
const val IS_PREMIUM_ARTICLE = "premiumcontent"
const val STORY_PAGE_NVP_ARTICLE_IDENTIFIER = "ArticleID"
const val STORY_PAGE_NVP_COLUMNIST = "Columnist"
/**
 * Tag for this summary, separate from the bracket tags.
 */
const val STORY_PAGE_TAG = "Tc_story_page"

interface TCStoryPageTrackingSummary : TrackingExtraSummary {

    /**
     * Set a unique article identifier
     */
    fun setArticleIdentifier(identifier: String?)

    /**
     * Set the columnist name
     */
    fun setColumnist(columnist: String?)

    /**
     * Set the amount of times that paywall is shown
     */
    fun setPaywallVisits(visits: Int)

    /**
     * Set a product manually
     */
    fun setProduct(product: String)

    /**
     * Mark the current article as a premium article
     */
    fun isPremiumArticle()
}
