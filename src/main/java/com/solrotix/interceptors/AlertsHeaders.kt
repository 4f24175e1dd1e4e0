/*
 * Holds the header values that AlertsHeadersInterceptor adds to requests; a null deliveryProfile
 * means its header is left out.
 */
package com.solrotix.interceptors

data class AlertsHeaders(
    val appVersion : String = "",
    val alertsAddress : String = "",
    val deliveryProfile : String? = null,
    val deviceName : String = "",
    val deviceType : String = "",
    val personalizationSource : String = "",
    val addressHeader : String = ""
)
