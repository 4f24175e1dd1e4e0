/*
 * Applies the app's night mode from a stored theme name and reports it to the web app. On start it
 * reads the saved theme, sets night mode for "dark" or "light", and sends an update. When setTheme
 * arrives, it saves the new name, sets night mode with a follow-system fallback, and reports
 * again.
 */
package com.evtetec.cuento.webapp.darkmodetoggle

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.evtetec.cuento.webapp.darkmodetoggle.models.SetThemeResponse
import com.evtetec.webapp.core.engine.brains.WebAppBrain

class DarkModeToggleBrain(private val darkModeToggleCommands: DarkModeToggleCommands, private val darkModeSettingsRepository: DarkModeSettingsRepository): WebAppBrain() {
    override fun onStart() {
        super.onStart()
        val theme = darkModeSettingsRepository.getTheme()
        applyTheme(theme)
        darkModeToggleCommands.sendThemeUpdate(theme)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // With no saved theme, the reported name follows the system setting, so a change such as
        // switching system dark mode can alter it.
        if (darkModeSettingsRepository.getTheme() == null) {
            darkModeToggleCommands.sendThemeUpdate(null)
        }
    }

    private fun applyTheme(theme: String?) {
        // Any other value, including null, leaves the current default night mode unchanged, unlike
        // handleSetTheme.
        when (theme) {
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    fun handleSetTheme(response: SetThemeResponse) {
        val theme = response.themeName
        darkModeSettingsRepository.setTheme(theme)
        // Any name other than "dark" or "light", including null or empty, follows the system
        // setting and is reported as the system theme.
        when (theme) {
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        darkModeToggleCommands.sendThemeUpdate(theme)
    }
}
