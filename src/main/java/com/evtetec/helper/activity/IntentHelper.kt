package com.evtetec.helper.activity

import android.content.Intent
import android.net.Uri

/**
 * A helper class that deals with creating intents.
 */
class IntentHelper(
    private val activityHelper: ActivityHelper
) {

    /**
     * Launches the ESPN app if it is installed. If not, then launch the Play Store
     *
     * @param espnAppIntent The intent for the ESPN app.
     */
    fun launchEspnApp(espnAppIntent: Intent) {
        // Decides between opening the app and sending the user to its store listing.
        if (activityHelper.appInstalled("com.solrotix.score_center")) {
            activityHelper.startActivityIfNotFinishing(espnAppIntent)
        } else {
            // If the app is missing, the given intent is ignored and the store listing is opened
            // instead.
            val playStoreIntent = espnAppPlayStoreIntent()
            activityHelper.startActivityIfNotFinishing(playStoreIntent)
        }
    }

    /**
     * Launches the ESPN app listing in the Google Play Store; if the GP app is not installed launches from a web browser.
     */
    fun espnAppPlayStoreIntent(): Intent {
        // NEW_TASK lets the intent start from a non-activity context.
        return Intent(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply {
                // The market: scheme is handled by the Play Store app. Without it, the https URL
                // opens in a browser.
                if (activityHelper.appInstalled("com.android.vending")) {
                    data = Uri.parse("market://details?id=com.solrotix.score_center")
                } else {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.solrotix.score_center")
                }
            }
    }
}
