/*
 * Records more-games analytics into the summary that SummaryHelper returns. The entry point
 * chooses what to record from the URL-opening method and the link, and addSummary merges values
 * into an existing pair. Both do nothing when no summary is available.
 */
package com.solrotix.droid.tc.app

import com.solrotix.analytics.data.NameValuePair
import com.solrotix.droid.tc.analytics.summary.MoreGamesTrackingSummary
import com.solrotix.droid.tc.analytics.summary.SummaryHelper

object MoreGamesAnalyticsHelper {

    private val ESPN_URL = "market://details?id=com.solrotix.score_center"
    private val ESPN_FANTASY_URL = "market://details?id=com.solrotix.fantasy.lm.football"
    private val ESPN_FANTASY = "ESPN Fantasy"
    private val ESPN = "ESPN"
    private val LOAD_BROWSER = "loadMinibrowserWithURL"
    private val LOAD_EXTERNAL = "loadExternalURL"
    private val TC_SECOND_CHANCE = "TC Second Chance"

    /**
     * A mini-browser load sets DidPlayGame and adds a GameTapped value. An external load adds
     * TapInstallMoreApps only for the two known store links, and any other URL or method records
     * nothing.
     */
    fun externalUrlCalled(url: String?, method: String) {
        val moreGamesSummary: MoreGamesTrackingSummary? = SummaryHelper.getMoreGamesSummary()

        if (moreGamesSummary != null) {
            if (method == LOAD_BROWSER) {
                moreGamesSummary.addPair(NameValuePair("DidPlayGame", "Yes"))
                addSummary("GameTapped", TC_SECOND_CHANCE)
            }
            else if (method == LOAD_EXTERNAL) {
                if(url == ESPN_URL) {
                    addSummary("TapInstallMoreApps", ESPN)
                }
                else if (url == ESPN_FANTASY_URL) {
                    addSummary("TapInstallMoreApps", ESPN_FANTASY)
                }
            }

        }
    }

    /**
     * Values accumulate: adding V when the pair already holds V adds a pair valued "V, V"; with no
     * existing pair, V is stored alone.
     */
    private fun addSummary(pairName: String, value: String) {
        val moreGamesSummary: MoreGamesTrackingSummary? = SummaryHelper.getMoreGamesSummary()
        if (moreGamesSummary != null) {
            val pair = moreGamesSummary.getPair(pairName)
            if (pair == null) {
                moreGamesSummary.addPair(NameValuePair(pairName, value))
            }
            else {
                moreGamesSummary.addPair(NameValuePair(pairName, pair.value + ", " + value))

            }
        }
    }
}
