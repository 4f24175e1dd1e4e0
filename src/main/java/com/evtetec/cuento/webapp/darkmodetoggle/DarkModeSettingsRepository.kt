/*
 * Stores the user's chosen theme name in SharedPreferences under the key "theme".
 */
package com.evtetec.cuento.webapp.darkmodetoggle

import android.content.SharedPreferences

class DarkModeSettingsRepository(private val sharedPreferences: SharedPreferences) {
    fun getTheme(): String? {
        return sharedPreferences.getString("theme", null)
    }

    fun setTheme(theme: String?) {
        // Writing null removes the key, and apply saves asynchronously.
        sharedPreferences.edit().putString("theme", theme).apply()
    }
}
