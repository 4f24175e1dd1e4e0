/*
 * Supplies the values a video SDK asks for through SessionAnalyticsCallback by combining three
 * streams of session state with playback details that player code pushes in through setters. The
 * constructor subscribes to onboarding sessions, successful logins and the entitlement manager's
 * session, and keeps the latest value of each in a field. Any stream error is sent to the courier
 * as a DetailsProblemEvent. Callers set content, screen, sport, section, orientation, providers
 * and types before the SDK queries the overrides, which compute their strings from whatever is
 * stored at that moment. customMetadata gathers most of these into one map, and
 * disposeSubscriptions ends all three subscriptions.
 */
package com.evtetec.tournamentchallenge.application.telemetry.adobe

import android.app.Application
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.pm.PackageManager
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.util.DisplayMetrics
import com.fentatia.dyna_ui.R
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.getPackageInfoCompat
import com.evtetec.helper.app.StringResources
import com.evtetec.log.LogRouter
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.telx.watchsdk.MarketingPrivacyProvider
import com.evtetec.tournamentchallenge.application.telemetry.buildSessionKey
import com.jalnovo.sdk.orchestration.common.Session
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdSession
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback
import com.solrotix.watchsdk.data.LoggedInAffiliatedData
import com.solrotix.watchsdk.data.LoginState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class TcAdobeAnalyticsCallback(
    private val application: Application,
    sessionUpdateEvents: Observable<OneIdSession>,
    loginData: Observable<LoginState>,
    private val stringHelper: StringResources,
    private val baseUserEntitlementManager: BaseUserEntitlementManager,
    courier: BaseCourier,
    private val dssPlayerVersion: String,
    private val dataPrivacyComplianceProvider: DataPrivacyComplianceProvider,
    private val marketingPrivacy: MarketingPrivacyProvider
) : SessionAnalyticsCallback {

    /**
     * Null until setContent is called; most derived values then fall back to placeholders such as
     * "Not Applicable", "" or "No GameID".
     */
    private var content: MediaData? = null
    private var screenName: String? = null
    private var sport: String? = null
    /**
     * These three fields stay null until their stream first emits, and after that they hold only
     * the latest emission.
     */
    private var onboardingState: OneIdSession? = null
    private var affiliatedData: LoggedInAffiliatedData? = null
    private var dssSession: Session? = null
    private val disposables = CompositeDisposable()
    /**
     * Captured once at construction; resolution() reads its pixel sizes on every call.
     */
    private val displayMetrics: DisplayMetrics = application.resources.displayMetrics
    /**
     * Only ORIENTATION_LANDSCAPE reports "Full Screen"; the initial value and any other value
     * report "Portrait".
     */
    private var orientation: Int = SCREEN_ORIENTATION_UNSPECIFIED
    /**
     * Both providers return 0 until the player installs real ones. They are invoked on every SDK
     * query, so the reported position and duration track the player live.
     */
    private var currentPositionProvider: () -> Long = { 0 }
    private var durationProvider: () -> Long = { 0 }
    private var startType: StartType = StartType.MANUAL_DIRECT
    /**
     * Dismissed maps to "NewsFeed" in describePlaySection, so this is what the SDK sees before any
     * section is set.
     */
    private var currentSection: PlaybackTarget = PlaybackTarget.Dismissed
    private var authorizationType: AuthorizationType = AuthorizationType.UNDETERMINED

    init {
        // In each subscription a new emission replaces the stored value. An error is reported and
        // ends that stream, and the last stored value stays in place.
        sessionUpdateEvents.subscribe(
            { onboardingState = it },
            { courier.submit(DetailsProblemEvent(it)) }
        ).addTo(disposables)

        // Only LoginSuccessful states pass the filter, so other login states never clear
        // affiliatedData.
        loginData.ofType(LoginState.LoginSuccessful::class.java)
            .map { it.loggedInAffiliatedData }
            .subscribe(
                { affiliatedData = it },
                { courier.submit(DetailsProblemEvent(it)) }
            ).addTo(disposables)

        // The stored session is what lets customMetadata build "dssid"; without it the key reads
        // "No DSS ID".
        baseUserEntitlementManager.sessionInfo
            .subscribe(
                { dssSession = it },
                { courier.submit(DetailsProblemEvent(it)) }
            )
            .addTo(disposables)
    }

    //region SDK functions (SessionAnalyticsCallback)

    private fun entitlements() = baseUserEntitlementManager.displayEntitlements

    /**
     * Returns true when the package manager resolves the fantasy package. NameNotFoundException is
     * logged and gives false. It runs on each customMetadata call through isFantasyAppUser.
     */
    fun isFantasyAppInstalled(application: Application): Boolean {
        return try {
            application.packageManager.getPackageInfoCompat("com.solrotix.fantasy.lm.football", PackageManager.GET_META_DATA)
            true
        } catch (error: PackageManager.NameNotFoundException) {
            LogRouter.fourthChannel.log("Not package found com.solrotix.fantasy.lm.football, error: $error")
            return false
        }
    }

    /**
     * Returns "y" if any of live, liveLinearBroadcast or replay is true. Null content or null
     * tracking data gives "n". The result also fills "a.media.type".
     */
    private fun isFullEpisode(): String {
        return when {
            content?.trackingData?.live == true -> "y"
            content?.trackingData?.liveLinearBroadcast == true -> "y"
            content?.trackingData?.replay == true -> "y"
            else -> "n"
        }
    }

    private fun gameId(): String {
        return content?.trackingData?.gameId?.toString() ?: "No GameID"
    }

    private fun insiderStatus(): String {
        return if (baseUserEntitlementManager.hasEspnPlus) {
            "insider:yes"
        } else {
            "insider:no"
        }
    }

    /**
     * Tries a non-empty sport first, then a non-empty league name, then falls back. For example,
     * sport "" with leagueName "NCAA" gives "NCAA", and both empty gives "studio show".
     */
    private fun league(): String {
        return sport?.takeIf { it.isNotEmpty() }
            ?: content?.trackingData?.leagueName?.takeIf { it.isNotEmpty() }
            ?: "studio show"
    }

    /**
     * A missing onboarding session reads the same as one without an s2 token.
     */
    private fun loginStatus(): String {
        return onboardingState?.run {
            if (s2TokenPresent) {
                "Logged In"
            } else {
                "Logged Out"
            }
        } ?: "Logged Out"
    }

    /**
     * The order of checks matters. An unset provider and Amazon both give "Not Applicable",
     * Fentatia gives "web purchase", and any other provider is treated as in-app.
     */
    private fun purchaseMethod(): String {
        return when {
            baseUserEntitlementManager.isProviderUnset -> "Not Applicable"
            baseUserEntitlementManager.isAmazonProvider -> "Not Applicable"
            baseUserEntitlementManager.isFentatiaProvider -> "web purchase"
            else -> "in-app purchase"
        }
    }

    /**
     * Height comes before width, so a 1080x2400 portrait screen reports "2400 x 1080".
     */
    private fun resolution(): String {
        return displayMetrics.heightPixels.toString() + " x " + displayMetrics.widthPixels.toString()
    }

    //region Tracking DSL
    fun setAuthorizationType(authorizationType: AuthorizationType) {
        // The setters only store their argument, with no checks, and the last call wins. Values
        // are read lazily whenever the SDK queries.
        this.authorizationType = authorizationType
    }
    fun setCurrentPositionProvider(currentPositionProvider: () -> Long) {
        this.currentPositionProvider = currentPositionProvider
    }

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }
    fun setDurationProvider(durationProvider: () -> Long) {
        this.durationProvider = durationProvider
    }
    fun setContent(content: MediaData?) {
        this.content = content
    }
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }
    fun setCurrentSection(currentSection: PlaybackTarget) {
        this.currentSection = currentSection
    }
    fun setSport(sport: String?) {
        this.sport = sport
    }
    fun setStartType(startType: StartType) {
        this.startType = startType
    }
    //endregion

    private fun subscriberType(): String {
        // Active subscriptions with session entitlements give "active", and active subscriptions
        // without them give "inactive". No active subscriptions gives "not subscribed" whatever
        // the entitlements are.
        return if (baseUserEntitlementManager.hasActiveSubscriptions) {
            if (baseUserEntitlementManager.hasSessionEntitlements) {
                "active"
            } else {
                "inactive"
            }
        } else {
            "not subscribed"
        }
    }

    override fun closedCaptioningEnabled(): Boolean {
        return false
    }

    override fun comscoreConsent(): String {
        return marketingPrivacy.getPrivacyConsentValue()
    }

    /**
     * Shares describeStartType with startType(), so both report the same label.
     */
    override fun convivaStartType(): String {
        return describeStartType(startType)
    }

    /**
     * Null until the first onboarding session arrives.
     */
    override fun convivaViewerId(): String? {
        return onboardingState?.swid
    }

    override fun currentPosition(): Long {
        return currentPositionProvider()
    }

    /**
     * The map is built fresh on each call, so it reflects the state at that moment. Some values
     * appear under several keys, e.g. loginStatus() in "LoginStatus" and "RegistrationStatus". The
     * string templates print null as text: content id "abc" with trackingName "final" gives Title
     * "tournament:abc-final", while null content gives "tournament:null" and a "length" of "null".
     * "dssid" is built only once a DSS session has been received, and it passes whether the
     * onboarding session holds an s2 token.
     */
    override fun customMetadata(): MutableMap<String, String> {
        return mutableMapOf(
            "adloadtype" to "2",
            "AiringId" to airingId(),
            "appid" to appId(),
            "AppName" to appName(),
            "assetid" to (content?.id ?: ""),
            "Fantasy App User" to isFantasyAppUser(),
            "PreRoll" to "Yes",
            "isfullepisode" to isFullEpisode(),
            "League" to league(),
            "a.media.type" to isFullEpisode(),
            "PreviewNumber" to "Not Applicable",
            "PreviewTimeRemaining" to "Not Applicable",
            "CurrentSectionInApp" to ( screenName ?: describePlaySection(currentSection) ),
            "AffiliateID" to (affiliatedData?.id ?: "No Affiliate Id"),
            "AffiliateName" to (affiliatedData?.name ?: "No Affiliate Name"),
            "AuthenticationStatus" to "Not Applicable",
            "AutoplaySetting" to "Never Autoplay",
            "ContentType" to "",
            "DateLastModified" to "",
            "DockedVideo" to "No",
            "edition" to "en-us",
            "ExpirationDate" to "No Expiration Date",
            "InsiderStatus" to insiderStatus(),
            "dssid" to (dssSession?.run { buildSessionKey(onboardingState?.s2TokenPresent == true) } ?: "No DSS ID"),
            "GameID" to gameId(),
            "Sport" to (sport ?: ""),
            "SportCode" to (content?.trackingData?.sportName ?: ""),
            "usid" to "Not Applicable",
            "Embedded" to "No",
            "Entitlements" to entitlements(),
            "Title" to "tournament:${content?.id}${titleSuffix()}",
            "AiringType" to airingType(),
            "length" to content?.durationMilliseconds.toString(),
            "VideoName" to (content?.title ?: ""),
            "program" to ( content?.title ?: "" ),
            "resolution" to resolution(),
            "AuthVODType" to authVodType(),
            "VideoTypeDetail" to ( content?.type ?: "" ),
            "OptimizelyExperiment" to "Not Applicable",
            "Preview Number" to "Not Applicable",
            "Preview Time Remaining" to "Not Applicable",
            "RegistrationStatus" to loginStatus(),
            "StoryID" to "No Story ID",
            "LoginStatus" to loginStatus(),
            "PurchaseMethod" to purchaseMethod(),
            "SubscriberType" to subscriberType(),
            "DisneyPlusBundle" to disneyPlusBundle(),
            "USID" to "Not Applicable",
            "WasFavorite" to "No",
            "Was personalized" to (content?.trackingData?.personalized?.toYesNo() ?: "No"),
            "Placement" to "Not Applicable",
            "Channel" to (content?.trackingData?.networkName ?: "")
        )
    }

    override fun dssPlayerVersion(): String {
        return dssPlayerVersion
    }

    override fun duration(): Long {
        return durationProvider()
    }

    /**
     * This and several other overrides return fixed values that no state or setter changes.
     */
    override fun endCardSecondsRemaining(): Int {
        return 0
    }

    override fun isChromecasting(): Boolean {
        return false
    }

    override fun isConvivaGdprConsentGiven(): Boolean {
        return dataPrivacyComplianceProvider.hasConvivaConsent()
    }

    override fun needsUserCompliance(): Boolean {
        return true
    }

    /**
     * Always derives the label from currentSection. "CurrentSectionInApp" in customMetadata
     * prefers screenName when it is set.
     */
    override fun playLocation(): String {
        return describePlaySection(currentSection)
    }

    override fun playbackOption(): String? {
        return null
    }

    override fun playerName(): String {
        return "ExoPlayer"
    }

    override fun playerOrientation(): String {
        return if (orientation == ORIENTATION_LANDSCAPE) "Full Screen" else "Portrait"
    }

    override fun playerVersion(): String {
        return "2.18.4"
    }

    /**
     * True when the ad-free URL contains the ad URL as a substring, and false when content is
     * null. An empty adStreamUrl therefore gives true for any content.
     */
    override fun preRoll(): Boolean {
        return content?.let { media ->
            media.adFreeStreamUrl.contains(media.adStreamUrl)
        } == true
    }

    override fun resumed(): Boolean {
        return false
    }

    override fun screen(): String {
        return screenName ?: ""
    }

    override fun sourceApplication(): String {
        return "TC App"
    }

    override fun startType(): String {
        return describeStartType(startType)
    }

    override fun tilePlacement(): String? {
        return null
    }

    override fun videoFramerate(): Int {
        return 0
    }

    override fun videoType(): String {
        // Null content gives "Not Applicable". Otherwise a live flag of true gives "live", and
        // anything else, including missing tracking data, gives "vod".
        return content?.let { if (content?.trackingData?.live == true) "live" else "vod" }
            ?: "Not Applicable"
    }

    //endregion


    //region Private Methods

    private fun describeStartType(startType: StartType): String {
        // Used as an expression over the enum, so adding a StartType value needs a new branch here
        // before the code compiles.
        return when(startType) {
            StartType.MANUAL_DIRECT -> "Manual - Direct"
            StartType.MANUAL_PLAYLIST_TAP -> "Manual - Playlist Tap"
            StartType.CONTINUOUS_PLAY -> "Continuous Play"
        }
    }

    private fun describePlaySection(section: PlaybackTarget): String {
        // The suffix depends on the current content through videoType(), not on the section passed
        // in.
        val suffix = if (videoType() == "live") ":Watch:Live" else ""
        // Checks run in order. A Story with sport "Golf" during live content gives "Golf -
        // Story:Watch:Live". WebVal returns its location with no suffix. Any unmatched section
        // becomes "Playlist".
        return when {
            section == PlaybackTarget.Dismissed -> "NewsFeed$suffix"
            section is PlaybackTarget.Story -> if (!section.sport.isNullOrEmpty()) "${section.sport} - Story$suffix" else "Story$suffix"
            section == PlaybackTarget.Skipped -> "Push Notification$suffix"
            section == PlaybackTarget.Closed -> "Playercard$suffix"
            section is PlaybackTarget.WebVal -> section.location
            else -> "Playlist$suffix"
        }
    }

    /**
     * Null or empty ids both become "Not Applicable"; airingType below handles content type the
     * same way.
     */
    private fun airingId() = content?.id.orEmpty().ifEmpty { "Not Applicable" }

    private fun airingType() = content?.type.orEmpty().ifEmpty { "Not Applicable" }

    private fun appId(): String {
        // App version name without the debug suffix, followed by the version code
        val version = "12.0.1".replace("-DEBUG", "").trim()
        // The version and code are fixed strings, so the result does not depend on the installed
        // package info.
        return "TC App $version (13032685)"
    }

    private fun appName(): String {
        // Looks up the app_name resource through stringHelper on every call.
        return stringHelper.getString2(R.string.app_name)
    }

    /**
     * Gives "-" plus the tracking name, or "" when content, tracking data or the name is null.
     */
    private fun titleSuffix(): String {
        return content?.run {
            trackingData?.trackingName?.run {
                "-$this"
            }
        } ?: ""
    }

    private fun Boolean.toYesNo(): String {
        return if (this) "Yes" else "No"
    }

    /**
     * A null live flag gives false, so only content explicitly marked not live with TVE or E_PLUS
     * authorization counts.
     */
    private fun isTveOrEPlus() =
        (content?.trackingData?.live == false && (authorizationType == AuthorizationType.TVE || authorizationType == AuthorizationType.E_PLUS))

    private fun authVodType() = if (isTveOrEPlus()) "Unknown Value" else "Not Applicable"

    /**
     * Stops all three streams. The stored values stay as last received, and later emissions are
     * ignored.
     */
    fun disposeSubscriptions() {
        disposables.dispose()
    }

    /**
     * Reports "Yes" only when the entitlement manager flags a bundle.
     */
    private fun disneyPlusBundle(): String {
        return if(baseUserEntitlementManager.isBundle) "Yes" else "No"
    }

    /**
     * Checks the package manager again on every call rather than caching the answer.
     */
    private fun isFantasyAppUser(): String {
        return if(isFantasyAppInstalled(application)) "Yes" else "No"
    }
    //endregion
}
