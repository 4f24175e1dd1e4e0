/*
 * Immutable holder for one flag and two string-to-string query-parameter maps.
 */
package com.evtetec.webapp.core.darkmode

data class DarkModeConfiguration(
        val darkModeFeatureEnabled: Boolean,
        val darkModeQueryParams: Map<String, String>,
        val lightModeQueryParams: Map<String, String>
)
