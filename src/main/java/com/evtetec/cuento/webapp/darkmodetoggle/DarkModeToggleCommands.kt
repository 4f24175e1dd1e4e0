/*
 * Builds and publishes the theme state to the web app: a flag for whether the system theme is in
 * use, plus the effective theme name.
 */
package com.evtetec.cuento.webapp.darkmodetoggle

import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.webapp.core.engine.commands.WebAppCommands
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

@Instrumented
class DarkModeToggleCommands(private val activityHelper: ActivityHelper) : WebAppCommands() {
    fun sendThemeUpdate(theme: String?) {
        // Both null and empty count as the system theme.
        val isSystemTheme = (theme == null || theme.isEmpty())
        val payload = JSONObject(
            """{"isSystemTheme": $isSystemTheme}"""
        )
        // For the system theme the name comes from the current context; for example, null with
        // dark mode on gives themeName "dark".
        val newTheme: String? = if (isSystemTheme) {
            if (activityHelper.context.isDarkModeEnabled()) "dark" else "light"
        } else {
            theme
        }
        payload.put("themeName", newTheme)
        // Passes the flag, the names isSystemTheme and themeUpdated, and the payload's JSON text
        // to publishVariable.
        publishVariable("isSystemTheme", isSystemTheme, "themeUpdated", JSONObjectInstrumentation.toString(payload))
    }
}
