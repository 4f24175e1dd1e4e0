package com.solrotix.everscroll.web

/**
 * Interface which defines the API which is provided to web components when they are able
 * to see and manipulate features within a web article
 */
interface WebArticleCallbacks {
    /**
     * Callbacks web components in an article use to report and change state.
     */
    fun setArticleVideoClicked(videoId: String)
    fun startArticleSession(articleId: String, position: Int, isFeaturePhoneExperience: Boolean)
    fun stopArticleSession(articleId: String)
    fun trackArticleExternalLinkClicked(articleId: String, linkTitle: String?, linkUrl: String?)
    fun updateArticleScrollPosition(articleId: String, articleScrollY: Int, articleScrollHeight: Int)
    /**
     * The suppression only silences the unused-member warning for this callback.
     */
    @Suppress("unused")
    fun updateSwipeStatus(doEnable: Boolean)
    fun initiateOutBrain(isDelayRequired: Boolean)
}
