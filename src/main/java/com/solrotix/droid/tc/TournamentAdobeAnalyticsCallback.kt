/*
 * Supplies this app's values for the analytics fields defined by BaseAnalyticsCallback during
 * video playback. Most fields are fixed constants. A few are worked out on each call: the section
 * comes from the current section name in ActiveAppSectionManager, the navigation method from
 * mapping the inherited playLocation target to a label, the video type from whether the inherited
 * mediaData is null, and the fantasy flag from a PackageManager lookup. The constructor passes its
 * dependencies on to the base class, handing over OneIdService's sessionUpdateEvents rather than
 * the service itself.
 */
package com.solrotix.droid.tc

import android.content.pm.PackageManager
import android.util.DisplayMetrics

import com.evtetec.courier.Courier
import com.evtetec.helper.app.StringHelper
import com.evtetec.player.data.PlaybackTarget
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.tc.util.ActiveAppSectionManager
import com.solrotix.droid.tc.util.AppUtil
import com.solrotix.http.R
import com.solrotix.onboarding.OneIdService

/**
 * Analytics callback for Tournament Challenge media content.
 */
class TournamentAdobeAnalyticsCallback(
    oneIdService: OneIdService,
    displayMetrics: DisplayMetrics,
    stringHelper: StringHelper,
    baseUserEntitlementManager: BaseUserEntitlementManager,
    private val packageManager: PackageManager,
    courier: Courier,
    dssPlayerVersion: String
) : BaseAnalyticsCallback(
    oneIdService.sessionUpdateEvents,
    displayMetrics,
    stringHelper,
    baseUserEntitlementManager,
    courier,
    dssPlayerVersion
) {

    /**
     * Resolved once at construction through stringHelper, not on each call.
     */
    private val appName: String = stringHelper.retrieve(R.string.app_name)

    /**
     * Fixed version values; they are not read from the installed package.
     */
    private val versionName: String = "10.0.2"

    private val versionCode: Int = 13032477

    private val appTitle: String = VALUE_APP_TITLE

    override fun getAppName(): String = appName

    override fun getVersionName(): String = versionName

    override fun getVersionCode(): Int = versionCode

    override fun getAppTitle(): String = appTitle

    override fun addAdditionalMetaData(): Map<String, String> {
        // Section falls back to the navigation label when section() yields null, so with a Story
        // target both Section and NavigationMethod become "Story".
        return mapOf(
            KEY_LEAGUE to VALUE_LEAGUE,
            KEY_SECTION to (section() ?: toAnalyticsString(playLocation)),
            KEY_NAVIGATION_METHOD to toAnalyticsString(playLocation)
        )
    }

    override fun userInstalledFantasy(): String {
        // Reports "Yes" or "No" as text, depending on AppUtil.isFantasyInstalled.
        return if (AppUtil.isFantasyInstalled(packageManager)) VALUE_YES else VALUE_NO
    }

    /**
     * An empty string stands in when there is no current section.
     */
    override fun screen(): String = section() ?: ""

    override fun playLocation(): String {
        return toAnalyticsString(playLocation)
    }

    override fun videoType(): String {
        // Any non-null mediaData counts as "vod"; only a null one gives "Not Applicable".
        return if (mediaData == null) VALUE_NOT_APPLICABLE else VALUE_VOD
    }

    override fun articleSource(): String {
        // Kotlin string concatenation turns a null title, or a null mediaData, into "-null".
        return HYPHEN + mediaData?.title
    }

    private fun section(): String? {
        // Reads the singleton on every call, so the value reflects the section at reporting time.
        return ActiveAppSectionManager.getInstance().currentAppSection.name
    }

    /**
     * This `when` has no else branch, so a new PlaybackTarget subtype fails to compile until it is
     * mapped here.
     */
    private fun toAnalyticsString(location: PlaybackTarget): String {
        // Every target except WebVal maps to a fixed label; WebVal passes its own location text
        // through unchanged.
        return when (location) {
            PlaybackTarget.Dismissed -> VALUE_NEWS
            is PlaybackTarget.Story -> VALUE_STORY
            PlaybackTarget.Skipped -> VALUE_PUSH_NOTIFICATION
            PlaybackTarget.Closed -> VALUE_PLAYER_CARD
            PlaybackTarget.Cancelled -> VALUE_PLAYLIST
            is PlaybackTarget.WebVal -> location.location
        }
    }

    /**
     * Affiliate fields always report fixed placeholders.
     */
    override fun affiliateId(): String = VALUE_NO_AFFILIATE_ID

    override fun affiliateName(): String = VALUE_NO_AFFILIATE_NAME

    /**
     * This content carries no airing or authenticated-VOD data.
     */
    override fun airingId(): String = VALUE_NOT_APPLICABLE

    override fun airingType(): String = VALUE_NOT_APPLICABLE

    override fun authVodType(): String = VALUE_NOT_APPLICABLE

    /**
     * The full-episode flag is always "n".
     */
    override fun fullEpisode(): String = VALUE_N

    /**
     * Never reports casting, and reports a frame rate of zero.
     */
    override fun isChromecasting(): Boolean = false

    override fun sport(): String = VALUE_SPORT

    override fun videoFramerate(): Int = 0

    /**
     * This edition asks the user for no privacy settings: no comScore consent string, and Conviva
     * counts as consented.
     */
    override fun needsUserCompliance(): Boolean = false

    override fun comscoreConsent(): String? = null

    override fun isConvivaGdprConsentGiven(): Boolean = true

    /**
     * No end card, tile placement, playback option or resume point is known to this callback.
     */
    override fun endCardSecondsRemaining(): Int = 0

    override fun tilePlacement(): String? = null

    override fun playbackOption(): String? = null

    override fun resumed(): Boolean = false
}

/**
 * Prefix that articleSource puts before the media title.
 */
private const val HYPHEN = "-"

/**
 * Keys of the map returned by addAdditionalMetaData.
 */
private const val KEY_SECTION = "Section"
private const val KEY_NAVIGATION_METHOD = "NavigationMethod"

private const val KEY_LEAGUE = "League"
private const val VALUE_APP_TITLE = "tournament"
private const val VALUE_NO = "No"
private const val VALUE_YES = "Yes"
private const val VALUE_N = "n"
private const val VALUE_NOT_APPLICABLE = "Not Applicable"

/**
 * Labels produced by toAnalyticsString for each PlaybackTarget case.
 */
private const val VALUE_NEWS = "News"
private const val VALUE_STORY = "Story"
private const val VALUE_PUSH_NOTIFICATION = "Push Notification"
private const val VALUE_PLAYER_CARD = "Playercard"
private const val VALUE_PLAYLIST = "Playlist"
private const val VALUE_VOD = "vod"
private const val VALUE_LEAGUE = "ncb"
private const val VALUE_SPORT = "basketball"
private const val VALUE_NO_AFFILIATE_ID = "No Affiliate Id"
private const val VALUE_NO_AFFILIATE_NAME = "No Affiliate Name"
