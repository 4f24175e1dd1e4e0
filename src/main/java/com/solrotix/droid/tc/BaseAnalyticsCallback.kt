package com.solrotix.droid.tc

import android.content.res.Configuration
import android.util.DisplayMetrics
import com.evtetec.courier.Courier
import com.evtetec.helper.app.StringHelper
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.PlayLocation
import com.evtetec.telx.event.WarningEvent
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.tc.analytics.AnalyticsDataProvider
import com.solrotix.http.R
import com.solrotix.onboarding.OneIdSession
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

abstract class BaseAnalyticsCallback(
    sessionUpdateEvents: Observable<OneIdSession>,
    private val displayMetrics: DisplayMetrics,
    private val stringHelper: StringHelper,
    private val baseUserEntitlementManager: BaseUserEntitlementManager,
    courier: Courier,
    private val dssPlayerVersion: String
) : SessionAnalyticsCallback {

    private var oneIdSession: OneIdSession? = null
    private val compositeDisposable = CompositeDisposable()

    var mediaData: MediaData? = null
    var orientation: Int = -1
    var currentPositionMilliseconds: () -> Long = { 0L }
    var durationMilliseconds: () -> Long = { 0L }
    var startType: StartType = StartType.MANUAL_DIRECT
    var playLocation: PlayLocation = PlayLocation.NewsFeed

    init {
        // Keeps only the latest session. Until the first emission, the viewer id is null, login
        // reads "Logged Out" and UNID is empty. After an error the stream ends, so the last
        // session stays in use.
        sessionUpdateEvents.subscribe({
            oneIdSession = it
        }, {
            courier.send(WarningEvent(it))
        }).addTo(compositeDisposable)
    }

    fun destroy() {
        // Clearing stops session updates for good, because the subscription is made only once, in
        // init.
        compositeDisposable.clear()
    }

    override fun closedCaptioningEnabled(): Boolean {
        return false
    }

    override fun linkId(): String {
        return "Not Applicable"
    }

    override fun playerName(): String {
        return "ExoPlayer"
    }

    override fun playerVersion(): String {
        return "2.14.2"
    }

    override fun sourceApplication(): String {
        return getAppName()
    }

    override fun startType(): String {
        return startType.toAnalyticsString()
    }

    override fun dssPlayerVersion(): String {
        return dssPlayerVersion
    }

    override fun convivaViewerId(): String? {
        return oneIdSession?.swid
    }

    override fun duration(): Long {
        // The media's own duration takes precedence. The lambda is used only when that expression
        // is null.
        return mediaData?.durationMilliseconds ?: durationMilliseconds()
    }

    override fun convivaStartType(): String {
        return startType.toAnalyticsString()
    }

    override fun playerOrientation(): String {
        // Every value other than landscape reports "Portrait", including the -1 default.
        return if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            "Full Screen"
        } else {
            "Portrait"
        }
    }

    override fun preRoll(): Boolean {
        // True only when both URLs are present and the ad-free URL contains the ad URL as a
        // substring.
        val adFreeStreamUrlContainsAdStreamUrl = if (mediaData?.adFreeStreamUrl != null && mediaData?.adStreamUrl != null) {
            mediaData?.adFreeStreamUrl?.contains(mediaData?.adStreamUrl!!) == true
        } else {
            false
        }

        return mediaData?.adFreeStreamUrl != null &&
                adFreeStreamUrlContainsAdStreamUrl
    }

    override fun currentPosition(): Long {
        return currentPositionMilliseconds()
    }

    /**
     * Map plus lets subclass entries replace base entries with the same key. Keys differing only
     * in case or spacing, such as "usid" and "USID", are separate entries.
     */
    override fun customMetadata(): Map<String, String> {
        return mapOf(
            "adloadtype" to "2",
            "AiringId" to airingId(),
            "AiringType" to airingType(),
            "appid" to appId(),
            "AppName" to appName(),
            "assetid" to mediaData?.id.orEmpty(),
            "Fantasy App User" to userInstalledFantasy(),
            "AuthVODType" to authVodType(),
            "PreRoll" to "Yes", // Always True
            "AffiliateID" to affiliateId(),
            "AffiliateName" to affiliateName(),
            "AuthenticationStatus" to "Not Applicable",
            "AutoplaySetting" to "Never Autoplay",
            "ContentType" to "",
            "DateLastModified" to "",
            "DockedVideo" to "No",
            "edition" to edition(),
            "ExpirationDate" to "No Expiration Date",
            "GameID" to gameId(),
            "InsiderStatus" to insiderStatus(),
            "isfullepisode" to fullEpisode(),
            "a.media.type" to fullEpisode(),
            "PreviewNumber" to "Not Applicable",
            "PreviewTimeRemaining" to "Not Applicable",
            "RegistrationStatus" to loginStatus(),
            "RegistrationType" to registrationType(),
            "StoryID" to "No Story ID",
            "Title" to "${getAppTitle()}:${mediaData?.id}${articleSource()}",
            "VideoName" to mediaData?.title.orEmpty(),
            "VideoTypeDetail" to mediaData?.type.orEmpty(),
            "OptimizelyExperiment" to "Not Applicable",
            "Preview Number" to "Not Applicable",
            "Preview Time Remaining" to "Not Applicable",
            "program" to mediaData?.title.orEmpty(),
            "resolution" to resolution(),
            "sport" to sport(),
            "SportCode" to mediaData?.trackingData?.sportCode.orEmpty(),
            "UNID" to oneIdSession?.unid.orEmpty(),
            "usid" to "Not Applicable",
            "Embedded" to "No",
            "Entitlements" to entitlements(),
            "LoginStatus" to loginStatus(),
            "PurchaseMethod" to purchaseMethod(),
            "SubscriberType" to subscriberType(),
            "DisneyPlusBundle" to disneyPlusBundle(),
            "USID" to "Not Applicable",
            "WasFavorite" to "No",
            "Was personalized" to mediaData?.trackingData?.personalized.toAnalyticsString(),
            "Placement" to "Not Applicable",
            "Channel" to mediaData?.trackingData?.networkName.orEmpty()
        ) + addAdditionalMetaData()
    }

    abstract fun addAdditionalMetaData(): Map<String, String>
    abstract fun articleSource(): String
    abstract fun airingId(): String
    abstract fun airingType(): String
    abstract fun affiliateName(): String
    abstract fun fullEpisode(): String
    abstract fun userInstalledFantasy(): String
    abstract fun authVodType(): String
    abstract fun affiliateId(): String
    abstract fun getAppName(): String
    abstract fun getVersionCode(): Int
    abstract fun getVersionName(): String
    abstract fun getAppTitle(): String
    abstract fun sport(): String

    private fun edition(): String {
        // Falls back to "en-us" when no localization is returned.
        return AnalyticsDataProvider.getLocalization("-") ?: "en-us"
    }

    private fun appId(): String {
        // Example: name "App", version " 1.2.3-DEBUG" and code 45 give "App 1.2.3 (45)". The trim
        // strips leading and trailing whitespace and control characters.
        return "${getAppName()} ${getVersionName().replace("-DEBUG", "").trim { it <= ' ' }} " +
                "(${getVersionCode()})"
    }

    private fun StartType.toAnalyticsString(): String {
        // This has no else branch, so a new StartType value must be mapped here before this
        // compiles.
        return when(this) {
            StartType.MANUAL_DIRECT -> "Manual - Direct"
            StartType.MANUAL_PLAYLIST_TAP -> "Manual - Playlist Tap"
            StartType.CONTINUOUS_PLAY -> "Continuous Play"
        }
    }

    private fun appName() = stringHelper.retrieve(R.string.app_name)

    private fun gameId() = mediaData?.trackingData?.gameId?.toString() ?: "No GameID"

    private fun insiderStatus() = if (baseUserEntitlementManager.hasEspnPlus()) {
        "insider:yes"
    } else {
        "insider:no"
    }

    private fun loginStatus() = if (oneIdSession?.isLoggedIn == true) "Logged In" else "Logged Out"

    /**
     * A missing session counts as not logged in, so it reports "Trial".
     */
    private fun registrationType() = if (oneIdSession?.isLoggedIn == true) "ESPN" else "Trial"

    /**
     * Height comes first, for example "1920 x 1080" on a portrait phone.
     */
    private fun resolution() = "${displayMetrics.heightPixels} x ${displayMetrics.widthPixels}"

    private fun entitlements() = baseUserEntitlementManager.entitlementsForAnalytics

    /**
     * Order matters. A null subscriber or an Amazon provider wins before the Fentatia check, and
     * anything else counts as in-app.
     */
    private fun purchaseMethod() = when {
        baseUserEntitlementManager.isSubscriberNull || baseUserEntitlementManager.isAmazonSubscriptionProvider -> "Not Applicable"
        baseUserEntitlementManager.isFentatiaSubscriptionProvider -> "web purchase"
        else -> "in-app purchase"
    }

    /**
     * Active or inactive is reported only when some subscription exists.
     */
    private fun subscriberType() = if (baseUserEntitlementManager.hasSubscriptions) {
        if (baseUserEntitlementManager.hasActiveSubscriptions) "active" else "inactive"
    } else {
        "not subscribed"
    }

    private fun disneyPlusBundle() = if (baseUserEntitlementManager.hasActiveBundle) "Yes" else "No"

    /**
     * Null counts as "No".
     */
    private fun Boolean?.toAnalyticsString(): String {
        return if (this == true) "Yes" else "No"
    }
}
