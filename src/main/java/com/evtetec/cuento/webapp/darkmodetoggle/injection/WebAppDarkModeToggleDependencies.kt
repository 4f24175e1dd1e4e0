/*
 * Bundles the host-supplied shared preferences and activity helper that the dark-mode module feeds
 * into its repository and commands.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.injection

import android.content.SharedPreferences
import com.evtetec.helper.activity.ActivityHelper

data class WebAppDarkModeToggleDependencies(
    val sharedPreferences: SharedPreferences,
    val activityHelper: ActivityHelper
)
