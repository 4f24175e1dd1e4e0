/*
 * Carries the Retrofit base URL and the config path suffix for WebAppConfigService.
 */
package com.evtetec.webapp.service.injection

data class WebAppApiConfiguration(
    val webAppConfigBaseUrl: String,
    val webAppConfigUrlSuffix: String
)
