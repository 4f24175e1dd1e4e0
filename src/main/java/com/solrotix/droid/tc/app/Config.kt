/*
 * Holds app-wide build switches and server endpoints, and derives the active bracket base URL from
 * the QA and women flags. setServer is the only way to move off the default production men's URL,
 * and fixUrl rewrites a URL's year only while isLastYear is set.
 */
package com.solrotix.droid.tc.app

import com.evtetec.util.LocalHosts

object Config {
		const val TC_BASE_URL_PROD_MEN = "https://fantasy.solrotix.com/tournament-challenge-bracket/2022/en/android/static/app/v3/"
		const val TC_BASE_URL_QA_MEN = "https://fantasy.espnqa.com/tournament-challenge-bracket/2022/en/android/static/app/v3/"
		const val TC_BASE_URL_PROD_WOMEN = "https://fantasy.solrotix.com/tournament-challenge-bracket-women/2022/en/android/static/app/v3/"
		const val TC_BASE_URL_QA_WOMEN = "https://fantasy.espnqa.com/tournament-challenge-bracket-women/2022/en/android/static/app/v3/"
		const val TC_BOOTSTRAP_URL = "https://sportscenter.api.solrotix.com/apis/espnapp/v1/bootstrap?lang=en&region=US&platform=android&appName=tcmen&version=57"
		const val TC_BOOTSTRAP_URL_QA = "https://sportscenter.api.espnqa.com/apis/espnapp/v1/bootstrap?lang=en&region=US&platform=android&appName=tcmen&version=57"

    val isDebugBuild: Boolean = false
    var isQa: Boolean = false

    var isWomen: Boolean = false
		private set

    // set analytics on or off
    const val ANALYTICS = true

    const val FORCE_QA_ANALYTICS = false
    const val DEBUG_ADS = false


    const val DEFAULT_MAX_USER_ENTRIES = 25

    var isLastYear: Boolean = false

    val debugOnlyRebakeDatabase: Boolean = false

    const val SHARED_PREFERENCES_GROUP_DIRECTORY = "com.solrotix.droid.bracket_bound.shared_preferences_group_directory"

    fun fixUrl(url: String): String {
        var myUrl = url
        // Only when isLastYear is true is each occurrence of the year literal replaced by the year
        // one less; otherwise the URL comes back unchanged.
        if (isLastYear) {
            myUrl = myUrl.replace("2022", "2022".toIntOrNull()?.minus(1)?.toString() ?: (-1).toString())
        }
        return myUrl
    }

    /**
     * Starts at the production men's URL passed through LocalHosts.local and changes only through
     * setServer.
     */
    var tcBaseUrl = LocalHosts.local(TC_BASE_URL_PROD_MEN)
        private set

    fun setServer(isQa: Boolean, isWomen: Boolean) {
        this.isQa = isQa
        this.isWomen = isWomen
        // QA plus women is checked first, so both flags true pick the QA women URL; women alone
        // picks production women, and QA alone picks QA men.
        tcBaseUrl = LocalHosts.local(if (isQa and isWomen) {
            TC_BASE_URL_QA_WOMEN
        } else if (isWomen) {
            TC_BASE_URL_PROD_WOMEN
        } else if (isQa) {
            TC_BASE_URL_QA_MEN
        } else {
            TC_BASE_URL_PROD_MEN
        })
    }
}
