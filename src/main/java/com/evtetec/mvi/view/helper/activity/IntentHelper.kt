package com.evtetec.mvi.view.helper.activity

import android.content.Intent
import android.net.Uri

/**
 * Package names and Play Store links for the ESPN App
 * */

private const val ESPN_APP_PACKAGE = "com.solrotix.score_center"
/**
 * Whether this package is installed decides which link form is used.
 */
private const val GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending"
/**
 * Only the store app opens a market link, hence the web fallback below.
 */
private const val GOOGLE_PLAY_STORE_ESPN_APP_LINK = "market://details?id=com.solrotix.score_center"
private const val WEB_PLAY_STORE_ESPN_APP_LINK = "https://play.google.com/store/apps/details?id=com.solrotix.score_center"

/**
 * A helper that provides helpful utilities for handling [android.content.Intent]'s.
 */
class IntentHelper(
    private val activityHelper: ActivityHelper
) {
    /**
     * Launches the ESPN App with the given Intent if it is installed. Otherwise, opens its Play Store page.
     *
     * @param espnAppIntent - Intent that opens a location in the ESPN App
     */
    fun launchEspnApp(espnAppIntent: Intent) {
        // If the package is absent, the store page opens instead of the given intent. Both
        // launches are skipped while the activity is finishing.
        if (activityHelper.appInstalled(ESPN_APP_PACKAGE)) {
            activityHelper.startIntent(espnAppIntent)
        } else {
            val intent = espnAppPlayStoreIntent()
            activityHelper.startIntent(intent)
        }
    }

    /**
     * Open the ESPN App Play Store page using installed Google Play or Play Store web.
     *
     * @return Intent - can either be a Google Play market link or Play store web link.
     */
    fun espnAppPlayStoreIntent(): Intent = Intent(Intent.ACTION_VIEW).apply {
        // NEW_TASK starts the store page in its own task instead of stacking it on this activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (activityHelper.appInstalled(GOOGLE_PLAY_PACKAGE_NAME)) {
            data = Uri.parse(GOOGLE_PLAY_STORE_ESPN_APP_LINK)
        } else {
            data = Uri.parse(WEB_PLAY_STORE_ESPN_APP_LINK)
        }
    }
}
