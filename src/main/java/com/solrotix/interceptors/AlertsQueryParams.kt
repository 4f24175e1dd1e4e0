package com.solrotix.interceptors

/**
 * Empty defaults are still passed on by the interceptor, not skipped.
 */
data class AlertsQueryParams(
    val lang : String = "",
    val region : String = ""
) {
    /**
     * The same parameters with the given language and region (FanAlertsRepository.refreshRegistration).
     */
    fun withLangAndRegion(lang: String, region: String): AlertsQueryParams = copy(lang = lang, region = region)
}
