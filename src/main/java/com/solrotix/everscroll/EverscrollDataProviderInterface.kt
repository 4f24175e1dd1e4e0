/*
 * Declares what the scrolling article code needs from its host app: read-only facts about the
 * build, device and user, writable navigation and preload settings, and callbacks for analytics,
 * sessions, video, deep links, browsing and URL rewriting. EverscrollManager holds an
 * implementation in its dataProvider field, and that field must be set before any of these members
 * are reached through it. The URL helpers each take a URL string and return a string for the
 * caller to use.
 */
package com.solrotix.everscroll

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.solrotix.everscroll.utils.ArticleData
import com.solrotix.everscroll.utils.EBNetworkError
import com.solrotix.everscroll.utils.SnackMessage
import com.solrotix.everscroll.web.WebArticleCallbacks
import com.solrotix.share.ShareTrackListener
import com.solrotix.web.EspnSimpleLinkLanguage
import com.fasterxml.jackson.databind.node.ObjectNode

import java.util.ArrayList

import kotlin.Pair

interface EverscrollDataProviderInterface {

    val applicationContext: Context

    /**
     * These preload switches are declared var so callers can turn preloading on or off per content
     * type at runtime.
     */
    var isNewsPreloadWebPageEnable: Boolean

    var isGamePreloadWebPageEnable: Boolean

    var isCricketGamePreloadEnable: Boolean

    val isPremiumUser: Boolean

    val isDebugBuild: Boolean

    val buildVersionName: String

    val appVersionName: String

    val isTablet: Boolean

    val appName: String

    val currentAppSection: String

    /**
     * Current and previous page names are writable so navigation code can record where the user
     * came from, unlike the read-only currentAppSection.
     */
    var currentAppPage: String

    var previousPage: String

    var countryCode: String

    var preloadSettings: Int

    val isAdvertisingEnabled: Boolean

    /**
     * Nullable, so callers must handle the case where no advertising ID is available.
     */
    val googleAdvertisingID: String?

    val linkLanguageListener: EspnSimpleLinkLanguage.EspnLinkLanguageListener

    val optimizelyExperimentsAnalyticsValue: String

    val sponsoredLink: String

    val sharedCompleteListener: ShareTrackListener

    val outBrainWidgetId: String

    val outBrainNonCompliantWidgetId: String

    val snackMessage: SnackMessage

    fun setDefaultPreloads()

    fun openLinkInEspnBrowser(context: Context, url: String)

    /**
     * The result is nullable, so callers must supply their own fallback text for a missing
     * translation.
     */
    fun getTranslation(key: String): String?

    fun sendErrorEventBus(ebNetworkError: EBNetworkError)

    fun trackSingleEvent(event: String)

    /**
     * The parameter list holds both featurePhoneExperience and isFeaturePhoneExperience, and both
     * firstArticle and isFirstArticle, among many Booleans in a row; a swapped pair still compiles
     * when passed by position, so callers should pass them by name.
     */
    fun startArticleSession(
            id: String,
            articleCompositeList: ArrayList<ArticleData>,
            articlePosition: Int,
            featurePhoneExperience: Boolean,
            firstArticle: Boolean,
            isFromCollectionNews: Boolean,
            isFeaturePhoneExperience: Boolean,
            isFirstArticle: Boolean,
            navMethod: String?,
            favoritesCarouselArticlePosition: Int,
            currentArticlePosition: Int,
            previousArticle: Boolean,
            isSingleItem: Boolean,
            isFromFav: Boolean,
            phoneExperience: Boolean,
            isFromBackround: Boolean,
            articleSummaryValues: ArrayList<Pair<String, String>>
    )


    /**
     * Ends a session by the same String article id used to start one.
     */
    fun stopArticleSession(mArticleId: String)

    /**
     * Takes the id as a Long, like ArticleData.contentId, whereas the session methods take String
     * ids.
     */
    fun markContentAsRead(mArticleId: Long, isRead: Boolean)

    fun reportArticleSummary(mArticleId: String?)

    fun loadMiniBrowserWithURLAndAd(mContext: Context?, url: String, adType: String)

    /**
     * Parameters named mWeakActivity hold a Context or Activity directly, not a weak reference,
     * and in this method and loadVideo they may be null.
     */
    fun reportAnalyticsPageData(
            mWeakActivity: Context?,
            articleData: ArticleData,
            isFeaturePhone: Boolean,
            hostString: String?,
            isDeepLinkUrl: Boolean,
            fromBackground: Boolean,
            isAlert: Boolean
    )

    /**
     * Returns nothing, so any result reaches the caller only through mWebArticleCallbacks or other
     * side effects.
     */
    fun loadVideo(
            currentArticleData: ObjectNode,
            pVideoId: String,
            mWeakActivity: Activity?,
            mWebArticleCallbacks: WebArticleCallbacks
    )

    fun enablePreloads(preloadEnabled: Boolean)

    fun trackArticleExternalLinkClicked(headerId: String, contentUrl: String, snipetNumber: String)

    fun startBrowserActivityWithAnimation(mContext: Context, intent: Intent)

    fun getAdaptiveWebPageURL(mContext: Context, newArgument: String): String

    fun isFeaturePhoneURL(webURL: String): Boolean

    fun appendAdBlock(urlPagePublisherFeed: String): String

    fun loadPlayerCard(mWeakActivity: Activity, playerId: String)

    fun handleDeeplink(mWeakActivity: Activity, bundle: Bundle)

    fun appendEditionHostIfNotExist(url: String): String

    fun appendOutBrainIds(url: String, outBrainWidgetId: String, outBrainNonCompliantWidgetId: String): String

    fun setInsiderMigrationCookie(mUrl: String, mContext: Context)
}
