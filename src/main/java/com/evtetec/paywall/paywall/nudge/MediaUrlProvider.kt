/*
 * Turns a media URL template into a density-specific URL by replacing every {scale} with a suffix
 * chosen from the screen's densityDpi.
 */
package com.evtetec.paywall.paywall.nudge

import android.content.res.Resources
import android.util.DisplayMetrics
import javax.inject.Inject

class MediaUrlProvider @Inject constructor(
    private val resources: Resources
) {

    val densitySuffix: String
        get() {
            // Only these five exact values match, so any other density, such as DENSITY_TV, falls
            // back to -mdpi.
            return when (resources.displayMetrics.densityDpi) {
                DisplayMetrics.DENSITY_MEDIUM -> "-mdpi"
                DisplayMetrics.DENSITY_HIGH -> "-hdpi"
                DisplayMetrics.DENSITY_XHIGH -> "-xhdpi"
                DisplayMetrics.DENSITY_XXHIGH -> "-xxhdpi"
                DisplayMetrics.DENSITY_XXXHIGH -> "-xxxhdpi"
                else -> "-mdpi"
            }
        }

    fun getDtcUrlWithDimension(url: String): String {
        return replacePlaceholder(url, "{scale}")
    }

    fun replacePlaceholder(url: String, placeholder: String): String {
        // A missing placeholder throws IllegalArgumentException, which AccountLinkConfig's Single
        // delivers as an error.
        require(url.contains(placeholder)) {
            "The given String ($url) does not include the placeholder ($placeholder)"
        }
        // Replaces every occurrence, so on an xhdpi screen "a{scale}.png" becomes "a-xhdpi.png".
        return url.replace(placeholder, densitySuffix)
    }
}
