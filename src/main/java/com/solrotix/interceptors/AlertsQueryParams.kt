package com.solrotix.interceptors

/**
 * Empty defaults are still passed on by the interceptor, not skipped.
 */
data class AlertsQueryParams(
    val lang : String = "",
    val region : String = ""
)
