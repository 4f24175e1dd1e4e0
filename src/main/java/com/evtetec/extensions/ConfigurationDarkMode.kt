package com.evtetec.extensions

import android.content.res.Configuration

/**
 * Property form of [Configuration.isDarkModeEnabled]: true when the night bits say night mode.
 */
val Configuration.isDarkModeEnabled: Boolean
    get() = isDarkModeEnabled()
