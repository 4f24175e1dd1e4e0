/*
 * Reads the stored host name string from SharedPreferences and turns it into a
 * ConfigurationHostName, falling back to PROD.
 */
package com.solrotix.billing.configuration

import android.content.SharedPreferences
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import java.util.Locale

class HostNamePreferences(private val preferences: SharedPreferences) {

    fun getHostName(): ConfigurationHostName {
        val value = preferences.getString(DSS_HOST_NAME_KEY, null)

        // A missing key and an unrecognized value both end in PROD; "STG" still matches STAGING
        // because parseHostName lowercases the value first.
        return value?.let { parseHostName(it) } ?: ConfigurationHostName.PROD
    }

    // Maps a stored host name to its configuration value, or null when it is not recognized.
    fun parseHostName(value: String): ConfigurationHostName? =
        when (value.lowercase(Locale.US)) {
            "prod" -> ConfigurationHostName.PROD
            "stg" -> ConfigurationHostName.STAGING
            "dev" -> ConfigurationHostName.DEV
            else -> null
        }

    companion object {
        private const val DSS_HOST_NAME_KEY = "DssHostName"
    }
}
