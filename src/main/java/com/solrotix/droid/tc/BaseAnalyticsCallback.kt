/*
 * Builds the playback analytics values that a SessionAnalyticsCallback asks for. It draws on the
 * media data and player state the host assigns to its public properties, the newest OneID session,
 * entitlement flags and display metrics. The constructor subscribes to session updates and caches
 * the latest session, which loginStatus, registrationType, convivaViewerId and UNID read; destroy
 * ends that subscription. customMetadata gathers dozens of key/value pairs, some fixed, some from
 * private helpers and some from abstract hooks a subclass supplies, then appends the subclass's
 * extra map. Values are computed at each call, so the host should set the properties before the
 * SDK queries them.
 */
package com.solrotix.droid.tc

import android.content.res.Configuration
import android.util.DisplayMetrics
import com.evtetec.courier.Courier
import com.evtetec.helper.app.StringHelper
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.telx.event.WarningEvent
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.tc.analytics.AnalyticsDataProvider
import com.solrotix.http.R
import com.solrotix.onboarding.OneIdSession
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

private const val CHAR_SPACE = ' '
private const val DASH_DEBUG = "-DEBUG"
private const val KEY_AD_LOAD_TYPE = "adloadtype"
private const val KEY_AD_PREROLL = "PreRoll"
private const val KEY_AFFILIATE_ID = "AffiliateID"
private const val KEY_AFFILIATE_NAME = "AffiliateName"
private const val KEY_AIRING_ID = "AiringId"
private const val KEY_AIRING_TYPE = "AiringType"
private const val KEY_APP_ID = "appid"
private const val KEY_APP_NAME = "AppName"
private const val KEY_ASSET_ID = "assetid"
private const val KEY_AUTHENTICATION_STATUS = "AuthenticationStatus"
private const val KEY_AUTH_VOD_TYPE = "AuthVODType"
private const val KEY_AUTOPLAY_SETTING = "AutoplaySetting"
private const val KEY_CHANNEL = "Channel"
private const val KEY_CONTENT_TYPE = "ContentType"
private const val KEY_DATE_LAST_MODIFIED = "DateLastModified"
private const val KEY_DOCKED_VIDEO = "DockedVideo"
private const val KEY_DPLUS_BUNDLE = "DisneyPlusBundle"
private const val KEY_EDITION = "edition"
private const val KEY_EMBEDDED = "Embedded"
private const val KEY_ENTITLEMENTS = "Entitlements"
private const val KEY_EXPIRATION_DATE = "ExpirationDate"
private const val KEY_FANTASY_APP_USER = "Fantasy App User"
private const val KEY_GAME_ID = "GameID"
private const val KEY_INSIDER_STATUS = "InsiderStatus"
private const val KEY_IS_FULL_EPISODE = "isfullepisode"
private const val KEY_LOGIN_STATUS = "LoginStatus"
private const val KEY_MEDIA_TYPE = "a.media.type"
private const val KEY_OPTIMIZELY_EXPERIMENT = "OptimizelyExperiment"
private const val KEY_PLACEMENT = "Placement"
private const val KEY_PREVIEWNUMBER = "PreviewNumber"
private const val KEY_PREVIEWTIMEREMAINING = "PreviewTimeRemaining"
private const val KEY_PREVIEW_NUMBER = "Preview Number"
private const val KEY_PREVIEW_TIME_REMAINING = "Preview Time Remaining"
private const val KEY_PROGRAM = "program"
private const val KEY_PURCHASE_METHOD = "PurchaseMethod"
private const val KEY_REGISTRATION_STATUS = "RegistrationStatus"
private const val KEY_REGISTRATION_TYPE = "RegistrationType"
private const val KEY_RESOLUTION = "resolution"
private const val KEY_SPORT = "sport"
private const val KEY_SPORT_CODE = "SportCode"
private const val KEY_STORY_ID = "StoryID"
private const val KEY_SUBSCRIBER_TYPE = "SubscriberType"
private const val KEY_TITLE = "Title"
private const val KEY_UNID = "UNID"
private const val KEY_USID = "usid"
private const val KEY_USID_UPPER = "USID"
private const val KEY_VIDEO_NAME = "VideoName"
private const val KEY_VIDEO_TYPE_DETAIL = "VideoTypeDetail"
private const val KEY_WAS_FAVORITE = "WasFavorite"
private const val KEY_WAS_PERSONALIZED = "Was personalized"
private const val VALUE_ACTIVE_SUBSCRIPTIONS = "active"
private const val VALUE_AD_TYPE_PRE_ROLL = "2"
private const val VALUE_CONTINUOUS_PLAY = "Continuous Play"
private const val VALUE_ESPN = "ESPN"
private const val VALUE_EXO_PLAYER = "ExoPlayer"
private const val VALUE_FULL_SCREEN = "Full Screen"
private const val VALUE_INACTIVE_SUBSCRIPTION = "inactive"
private const val VALUE_LOGGED_IN = "Logged In"
private const val VALUE_LOGGED_OUT = "Logged Out"
private const val VALUE_MANUAL_DIRECT = "Manual - Direct"
private const val VALUE_MANUAL_PLAYLIST_TAP = "Manual - Playlist Tap"
private const val VALUE_NEVER_AUTOPLAY = "Never Autoplay"
private const val VALUE_NO = "No"
private const val VALUE_NOT_APPLICABLE = "Not Applicable"
private const val VALUE_NOT_SUBSCRIBED = "not subscribed"
private const val VALUE_NO_EXPIRATION_DATE = "No Expiration Date"
private const val VALUE_NO_GAME_ID = "No GameID"
private const val VALUE_NO_STORY_ID = "No Story ID"
private const val VALUE_PORTRAIT = "Portrait"
private const val VALUE_PURCHASE_METHOD_IN_APP = "in-app purchase"
private const val VALUE_PURCHASE_METHOD_WEB = "web purchase"
private const val VALUE_TRIAL = "Trial"
private const val VALUE_YES = "Yes"

/**
 * courier is not stored; it is only captured by the error handler of the session subscription set
 * up in init.
 */
abstract class BaseAnalyticsCallback(
    sessionUpdateEvents: Observable<OneIdSession>,
    private val displayMetrics: DisplayMetrics,
    private val stringHelper: StringHelper,
    private val baseUserEntitlementManager: BaseUserEntitlementManager,
    courier: Courier,
    private val dssPlayerVersion: String
) : SessionAnalyticsCallback {

    /**
     * Stays null until the first session arrives. Until then loginStatus gives Logged Out,
     * registrationType gives Trial, convivaViewerId is null and UNID is empty. After destroy it
     * keeps the last session it received.
     */
    private var oneIdSession: OneIdSession? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read afresh on every getter call, so reassigning it for a new item changes all later
     * metadata without any other step.
     */
    var mediaData: MediaData? = null
    /**
     * Starts at -1, which is not Configuration.ORIENTATION_LANDSCAPE, so playerOrientation reports
     * Portrait until the host sets a real orientation.
     */
    var orientation: Int = -1
    /**
     * Held as lambdas so that each query invokes them and sees the player's live value; both
     * default to returning 0.
     */
    var currentPositionMilliseconds: () -> Long = { 0L }
    var durationMilliseconds: () -> Long = { 0L }
    var startType: StartType = StartType.MANUAL_DIRECT
    var playLocation: PlaybackTarget = PlaybackTarget.Dismissed

    /**
     * Each emission replaces the cached session. A stream error is forwarded to the courier as a
     * WarningEvent instead of being thrown, and the session keeps its last value.
     */
    init {
        sessionUpdateEvents.subscribe({
            oneIdSession = it
        }, {
            courier.send(WarningEvent(it))
        }).addTo(compositeDisposable)
    }

    /**
     * clear disposes the session subscription. The disposable can still accept new subscriptions
     * afterwards, but only init adds one.
     */
    fun destroy() {
        compositeDisposable.clear()
    }

    override fun closedCaptioningEnabled(): Boolean {
        return false
    }

    fun linkId(): String {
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

    /**
     * Both the generic and the Conviva start type map through the same extension, so they always
     * agree.
     */
    override fun startType(): String {
        return startType.toAnalyticsString()
    }

    override fun dssPlayerVersion(): String {
        return dssPlayerVersion
    }

    override fun convivaViewerId(): String? {
        return oneIdSession?.swid
    }

    /**
     * Falls back to the host's lambda only when the elvis left side is null, such as when no
     * mediaData is set.
     */
    override fun duration(): Long {
        return mediaData?.durationMilliseconds ?: durationMilliseconds()
    }

    override fun convivaStartType(): String {
        return startType.toAnalyticsString()
    }

    /**
     * Only ORIENTATION_LANDSCAPE yields Full Screen; portrait, undefined and the initial -1 all
     * yield Portrait.
     */
    override fun playerOrientation(): String {
        return if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            "Full Screen"
        } else {
            "Portrait"
        }
    }

    override fun preRoll(): Boolean {
        // Substring test: an ad-free URL of a/b/c with an ad URL of b gives true. If either URL is
        // null it gives false.
        val adFreeStreamUrlContainsAdStreamUrl = if (mediaData?.adFreeStreamUrl != null && mediaData?.adStreamUrl != null) {
            mediaData?.adFreeStreamUrl?.contains(mediaData?.adStreamUrl!!) == true
        } else {
            false
        }

        // The null check on adFreeStreamUrl repeats one already made inside the flag, so the
        // result equals the flag.
        return mediaData?.adFreeStreamUrl != null &&
                adFreeStreamUrlContainsAdStreamUrl
    }

    override fun currentPosition(): Long {
        return currentPositionMilliseconds()
    }

    /**
     * In Kotlin's map plus, entries from addAdditionalMetaData replace any built-in entry with the
     * same key, so a subclass can override values such as Title. The built-in keys are all
     * distinct, and isfullepisode and a.media.type both take the value of fullEpisode.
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

    /**
     * Supplies extra entries merged last into customMetadata. An empty map leaves the base set
     * unchanged.
     */
    abstract fun addAdditionalMetaData(): Map<String, String>
    /**
     * Appended straight after the media id in the Title entry, so it should carry its own leading
     * separator if one is wanted.
     */
    abstract fun articleSource(): String
    abstract fun airingId(): String
    abstract fun airingType(): String
    abstract fun affiliateName(): String
    abstract fun fullEpisode(): String
    abstract fun userInstalledFantasy(): String
    abstract fun authVodType(): String
    abstract fun affiliateId(): String
    /**
     * Used both as sourceApplication and as the first word of the appid value.
     */
    abstract fun getAppName(): String
    abstract fun getVersionCode(): Int
    abstract fun getVersionName(): String
    abstract fun getAppTitle(): String
    abstract fun sport(): String

    private fun edition(): String {
        // Uses the localization string from the shared provider and falls back to en-us when that
        // returns null.
        return AnalyticsDataProvider.INSTANCE.getLocalization("-") ?: "en-us"
    }

    private fun appId(): String {
        // Strips -DEBUG from the version name, then trims leading and trailing characters at or
        // below space. For example, name App, version "1.2-DEBUG " and code 42 give "App 1.2
        // (42)".
        return "${getAppName()} ${getVersionName().replace("-DEBUG", "").trim { it <= ' ' }} " +
                "(${getVersionCode()})"
    }

    private fun StartType.toAnalyticsString(): String {
        // The when is used as a value with no else, so adding a StartType entry will not compile
        // until it is mapped here.
        return when(this) {
            StartType.MANUAL_DIRECT -> "Manual - Direct"
            StartType.MANUAL_PLAYLIST_TAP -> "Manual - Playlist Tap"
            StartType.CONTINUOUS_PLAY -> "Continuous Play"
        }
    }

    private fun appName() = stringHelper.retrieve(R.string.app_name)

    /**
     * Any null along mediaData, trackingData or gameId yields the No GameID text.
     */
    private fun gameId() = mediaData?.trackingData?.gameId?.toString() ?: "No GameID"

    /**
     * Reports insider:yes only when hasEspnPlus is true.
     */
    private fun insiderStatus() = if (baseUserEntitlementManager.hasEspnPlus) {
        "insider:yes"
    } else {
        "insider:no"
    }

    /**
     * Both this and registrationType need s2TokenPresent to be exactly true. A missing session or
     * a null flag counts as logged out and Trial.
     */
    private fun loginStatus() = if (oneIdSession?.s2TokenPresent == true) "Logged In" else "Logged Out"

    private fun registrationType() = if (oneIdSession?.s2TokenPresent == true) "ESPN" else "Trial"

    /**
     * Height comes first, so a 1080 by 2400 portrait screen reports "2400 x 1080". In landscape
     * the two numbers swap.
     */
    private fun resolution() = "${displayMetrics.heightPixels} x ${displayMetrics.widthPixels}"

    private fun entitlements() = baseUserEntitlementManager.displayEntitlements

    /**
     * Order matters. A null subscriber or an Amazon provider wins before the Fentatia check, and
     * anything else counts as in-app.
     */
    private fun purchaseMethod() = when {
        // Example: a provider flagged both Amazon and Fentatia reports Not Applicable, because
        // this branch is tested first.
        baseUserEntitlementManager.isProviderUnset || baseUserEntitlementManager.isAmazonProvider -> "Not Applicable"
        baseUserEntitlementManager.isFentatiaProvider -> "web purchase"
        else -> "in-app purchase"
    }

    /**
     * hasActiveSubscriptions is only consulted when hasSubscriptions() is true, so a user with no
     * subscriptions always gets not subscribed.
     */
    private fun subscriberType() = if (baseUserEntitlementManager.hasSubscriptions()) {
        if (baseUserEntitlementManager.hasActiveSubscriptions) "active" else "inactive"
    } else {
        "not subscribed"
    }

    private fun disneyPlusBundle() = if (baseUserEntitlementManager.isBundle) "Yes" else "No"

    /**
     * Overloads the StartType extension by receiver type. Both null and false become No, so a
     * missing personalized flag reads the same as false.
     */
    private fun Boolean?.toAnalyticsString(): String {
        return if (this == true) "Yes" else "No"
    }
}
