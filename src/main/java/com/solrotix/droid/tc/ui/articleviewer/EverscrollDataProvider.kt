/*
 * Supplies the host app's settings, URL rewriting and navigation to the article viewer through
 * EverscrollDataProviderInterface. Web page URLs get fixed query parameters, and any "%@" or "%u"
 * tokens in them are first filled with the same parameter values. Three preload flags are held in
 * private fields and can be set singly or all at once. Most analytics and tracking hooks are
 * empty, and many properties return constants. Navigation goes through NavigationUtil, and insider
 * cookies use the injected entitlement manager.
 */
package com.solrotix.droid.tc.ui.articleviewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.app.Config
import com.solrotix.droid.tc.ui.WebBrowserActivity
import com.solrotix.droid.tc.util.BamSdkUtil
import com.solrotix.droid.tc.util.CookieUtils
import com.solrotix.droid.tc.util.NavigationUtil
import com.solrotix.droid.tc.util.ShareCompleteReceiver
import com.solrotix.everscroll.EverscrollDataProviderInterface
import com.solrotix.everscroll.utils.ArticleData
import com.solrotix.everscroll.utils.EBNetworkError
import com.solrotix.everscroll.utils.SnackMessage
import com.solrotix.everscroll.web.EspnArticleLinkLanguage
import com.solrotix.everscroll.web.WebArticleCallbacks
import com.solrotix.share.ShareTrackListener
import com.solrotix.web.EspnSimpleLinkLanguage
import com.fasterxml.jackson.databind.node.ObjectNode
import java.net.URLDecoder
import java.util.IllegalFormatConversionException

@Suppress("EmptyFunctionBlock")
class EverscrollDataProvider(private val baseUserEntitlementManager: BaseUserEntitlementManager) : EverscrollDataProviderInterface {

    /**
     * Backing state for the three preload properties and the two bulk setters below. Every flag
     * starts false.
     */
    private var isEnabledNewsPreload = false
    private var isEnabledGamePreload = false
    private var isEnabledCricketGamePreload = false
    /**
     * Stored as given and never read in this class.
     */
    override var preloadSettings: Int = 0

    /**
     * Looks up the application singleton on every read, so it holds no reference of its own.
     */
    override val applicationContext: Context get() = TournamentChallengeApplication.getSingleton().applicationContext

    override fun getAdaptiveWebPageURL(context: Context, url: String): String {
        val queryParameters = hashMapOf("partial" to "article", "platform" to "android", "device" to "mobile", "useEPlus" to "true", "appArticleAds" to if (BamSdkUtil.shouldShowAds()) "true" else "false")

        return appendQueryParamsToUrl(url, queryParameters) ?: url
    }

    override fun appendAdBlock(url: String): String = appendQueryParamsToUrl(url, mutableMapOf("_adblock" to "true")) ?: url

    /**
     * Returns null only when token formatting fails. A null or empty input is returned as is, and
     * both callers fall back to the original URL.
     */
    private fun appendQueryParamsToUrl(urlString: String?, appendedQueryParameters: Map<String, String>): String? {
        var finalURLString = urlString
        if (!(urlString.isNullOrEmpty())) {
            // Matches if "%@" or "%u" appears anywhere in the string. Only then is String.format
            // applied, so plain percent-escapes alone never reach formatRawURL.
            val regex = Regex(".*%[@u].*")
            if (urlString.matches(regex)) {
                // Tokens take the map's values in iteration order, which for a HashMap is not the
                // insertion order. If formatting yields null, null is returned to the caller.
                finalURLString = formatRawURL(urlString, *appendedQueryParameters.values.toTypedArray()) ?: return null
            }

            val uri = Uri.parse(finalURLString)
            val newURIBuilder = uri.buildUpon()
            appendedQueryParameters.forEach {
                // Keys already in the original query are left alone, so values the URL carries win
                // over the defaults.
                if (uri.getQueryParameter(it.key) == null) {
                    newURIBuilder.appendQueryParameter(it.key, it.value)
                }
            }

            finalURLString = newURIBuilder.build().toString()
        }

        return finalURLString
    }

    private fun formatRawURL(rawURL: String, vararg tokenReplacements: String): String? {
        var formattedURL: String? = rawURL
        // With no replacements or an empty URL, the raw string is returned unchanged.
        if (tokenReplacements.isNotEmpty()) {
            if (rawURL.isNotEmpty()) {
                // Both token forms become "%s". For example, "a/%@/b/%u" formatted with "x" and
                // "y" gives "a/x/b/y".
                var urlWithReplacedTokens = Regex("%@").replace(rawURL, "%s")
                urlWithReplacedTokens = Regex("%u").replace(urlWithReplacedTokens, "%s")

                try {
                    formattedURL = String.format(urlWithReplacedTokens, *tokenReplacements)
                } catch (ignored: IllegalFormatConversionException) {
                    // Second try on the percent-decoded URL, where escapes that String.format
                    // could read as conversions are gone. Any exception here yields null.
                    try {
                        val decodedUrl = URLDecoder.decode(urlWithReplacedTokens, "UTF-8")
                        formattedURL = String.format(decodedUrl, *tokenReplacements)
                    } catch (e: Exception) {
                        formattedURL = null
                    }
                }
            }
        }

        return formattedURL
    }

    override fun isFeaturePhoneURL(url: String): Boolean = false

    /**
     * The debug flag follows the QA configuration, not the build type.
     */
    override val isDebugBuild: Boolean get() = Config.isQa

    override var isNewsPreloadWebPageEnable: Boolean
        get() = isEnabledNewsPreload
        set(enable) {
            isEnabledNewsPreload = enable
        }

    override var isGamePreloadWebPageEnable: Boolean
        get() = isEnabledGamePreload
        set(enable) {
            isEnabledGamePreload = enable
        }

    override var isCricketGamePreloadEnable: Boolean
        get() = isEnabledCricketGamePreload
        set(enable) {
            isEnabledCricketGamePreload = enable
        }




    /**
     * Sets all three preload flags together, and setDefaultPreloads clears them. Neither touches
     * preloadSettings.
     */
    override fun enablePreloads(enable: Boolean) {
        isEnabledNewsPreload = enable
        isEnabledGamePreload = enable
        isEnabledCricketGamePreload = enable
    }

    override fun setDefaultPreloads() {
        isEnabledNewsPreload = false
        isEnabledGamePreload = false
        isEnabledCricketGamePreload = false
    }



    /**
     * Session and analytics hooks of the interface are no-ops in this app.
     */
    override fun startArticleSession(
            id: String, articleCompositeList: ArrayList<ArticleData>, articlePosition: Int, featurePhoneExperience: Boolean, firstArticle: Boolean,
            isFromCollectionNews: Boolean, isFeaturePhoneExperience: Boolean, isFirstArticle: Boolean, navMethod: String?, favoritesCarouselArticlePosition: Int, currentArticlePosition: Int,
            previousArticle: Boolean, isSingleItem: Boolean, isFromFav: Boolean, phoneExperience: Boolean, isFromBackround: Boolean,
            articleSummaryValues: ArrayList<Pair<String, String>>
    ) {
    }

    override fun stopArticleSession(id: String) {
    }

    override fun trackArticleExternalLinkClicked(id: String, name: String, url: String) {
    }

    override fun reportAnalyticsPageData(
        context: Context?,
        content: ArticleData,
        firstArticle: Boolean,
        navMethod: String?,
        isFromDeeplink: Boolean,
        isFromBackround: Boolean,
        isAlert: Boolean
    ) {
    }

    override fun reportArticleSummary(currentArticleId: String?) {
    }

    // Opens the URL in the in-app browser when started from an Activity.
    override fun loadMiniBrowserWithURLAndAd(context: Context?, url: String, adKey: String) {
        if (context is Activity) {
            val intent = Intent(context, WebBrowserActivity::class.java)
            intent.putExtra("browser_url", url)
            // Non-Activity contexts fall through and nothing opens. The same NavigationUtil call
            // backs startBrowserActivityWithAnimation below.
            NavigationUtil.startBrowserActivityWithAnimation(context, intent)
        }
    }

    /**
     * Builds a new listener with a null argument on each read.
     */
    override val linkLanguageListener: EspnSimpleLinkLanguage.EspnLinkLanguageListener get() = EspnArticleLinkLanguage(null)

    override fun startBrowserActivityWithAnimation(context: Context, browserIntent: Intent) {
        NavigationUtil.startBrowserActivityWithAnimation(context, browserIntent)
    }

    override val googleAdvertisingID: String? get() {
        return TournamentChallengeApplication.getSingleton().googleAdvertisingID
    }

    override val sharedCompleteListener: ShareTrackListener get() {
        return ShareCompleteReceiver
    }

    /**
     * The getter always returns an empty string, and the setter discards its value. previousPage
     * and countryCode behave the same way.
     */
    override var currentAppPage: String
        get() = ""
        set(pageName) {
        }

    override var previousPage: String
        get() = ""
        set(page) {
        }

    override fun trackSingleEvent(event: String) {
    }

    override val snackMessage: SnackMessage get() {
        return SnackMessage(false, "", -1, -1)
    }

    /**
     * Handles deeplink support for tcmen
     */
    override fun handleDeeplink(activity: Activity, extras: Bundle) {
        if (activity != null) {
            val fullUrl = extras.getString("extra_article_url")?.replace("sportscenter", "tcmen") ?: ""
            NavigationUtil.startActivityFromDeeplink(fullUrl, activity)
        }
    }

    override fun sendErrorEventBus(ebNetworkError: EBNetworkError) {
    }

    /**
     * Both ids are ignored, and the URL comes back unchanged.
     */
    override fun appendOutBrainIds(rawURL: String, compliantOutbrainId: String, nonCompliantOutbrainId: String): String {
        return rawURL
    }

    override fun getTranslation(key: String): String = ""

    override val isTablet: Boolean get() = false

    override val appName: String get() = "tcmen"

    override val appVersionName: String get() = "10.0.2"

    override val buildVersionName: String get() = "Local"

    /**
     * Constant true, as is isAdvertisingEnabled. The entitlement manager is used only for the
     * insider cookie.
     */
    override val isPremiumUser: Boolean get() = true

    override val isAdvertisingEnabled: Boolean get() = true

    override var countryCode: String
        get() = ""
        set(locationCookie) {}

    override fun setInsiderMigrationCookie(mUrl: String, context: Context) {
        // The cookie is written with the entitlements currently joined in the injected manager.
        CookieUtils.setInsiderMigrationCookie(mUrl, context, baseUserEntitlementManager.joinedEntitlements)
    }

    override fun appendEditionHostIfNotExist(url: String) = url

    override val outBrainWidgetId: String get() = "APP_11"

    override val outBrainNonCompliantWidgetId: String get() = "APP_13"

    /**
     * The template holds three "%@" placeholders, the same token form that formatRawURL turns into
     * "%s".
     */
    override val sponsoredLink: String get() = "<div class=\"OUTBRAIN\" data-src=\"%@\" data-widget-id=\"%@\" data-ob-template=\"%@\"></div><script type=\"text/javascript\" src=\"https://widgets.outbrain.com/outbrain.js\"></script>"

    override val optimizelyExperimentsAnalyticsValue: String get() {
        return ""
    }



    override val currentAppSection: String get() = ""

    /**
     * Player cards, video, read-marking and the alternate browser are not handled in this app.
     */
    override fun loadPlayerCard(activity: Activity, playerId: String) {
        // no-op
    }

    override fun loadVideo(params: ObjectNode, mArticleId: String, activity: Activity?, mWebArticleCallbacks: WebArticleCallbacks) {
        // no-op
    }

    override fun markContentAsRead(contentId: Long, isVideo: Boolean) {
        // no-op
    }

    override fun openLinkInEspnBrowser(context: Context, url: String) {
        // no-op
    }
}
