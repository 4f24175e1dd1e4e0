/*
 * Reports night mode by masking uiMode to its night bits and comparing them to YES.
 */
package com.evtetec.extensions

import android.content.res.Configuration

fun Configuration.isDarkModeEnabled(): Boolean {
    val nightModeFlags: Int = this.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
}
