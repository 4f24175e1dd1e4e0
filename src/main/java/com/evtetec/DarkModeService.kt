package com.evtetec

import android.content.Context

import com.evtetec.extensions.isDarkModeEnabled

/**
 * Determines if the app is currently in Android OS dark mode
 */
class DarkModeService(private val context: Context) {
    /**
     * Queries the context on every call, so the result follows the current configuration.
     */
    fun isDarkModeEnabled(): Boolean = context.isDarkModeEnabled()
}
