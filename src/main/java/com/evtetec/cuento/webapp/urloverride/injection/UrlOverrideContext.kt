package com.evtetec.cuento.webapp.urloverride.injection

import android.content.SharedPreferences

/**
 * What the URL override feature needs from the app: the preferences its BranchSettingsRepository
 * stores the overriding URL in.
 */
data class UrlOverrideContext(
    val settings: SharedPreferences
)
