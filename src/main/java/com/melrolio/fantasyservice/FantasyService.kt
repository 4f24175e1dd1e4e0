package com.melrolio.fantasyservice

/**
 * The six standard query parameters (name to value) that the fantasy API client adds to every request, in this
 * order; queryParameter1..6 give them in that order to the request interceptor.
 */
data class FantasyService(
    val platform: Pair<String, String>,
    val device: Pair<String, String>,
    val appName: Pair<String, String>,
    val region: Pair<String, String>,
    val lang: Pair<String, String>,
    val locale: Pair<String, String>
) {
    val queryParameter1 get() = platform
    val queryParameter2 get() = device
    val queryParameter3 get() = appName
    val queryParameter4 get() = region
    val queryParameter5 get() = lang
    val queryParameter6 get() = locale
}
