package com.evtetec

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.evtetec.extensions.isDarkModeEnabled

class AppDarkModeService(val context: Context) {

    // Follows the app's night mode setting, falling back to the system configuration
    fun isDarkModeEnabled(): Boolean {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            return true
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            return false
        } else {
            // Reached for any mode other than MODE_NIGHT_YES or MODE_NIGHT_NO, such as
            // follow-system.
            return context.resources.configuration.isDarkModeEnabled
        }
    }
}
