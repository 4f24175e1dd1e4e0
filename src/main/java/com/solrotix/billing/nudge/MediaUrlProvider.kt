/*
 * Rewrites a media URL by swapping a scale placeholder for a suffix that matches the device's
 * screen density. getDtcUrlWithDimension passes the "{scale}" placeholder to getUrlWithDimension.
 * That method first requires the placeholder to be present, then replaces it with the suffix
 * chosen by getDimensionStringFromResources.
 */
package com.solrotix.billing.nudge

import android.content.res.Resources
import android.util.DisplayMetrics

import javax.inject.Inject

class MediaUrlProvider @Inject constructor(private val resources: Resources) {

    fun getDtcUrlWithDimension(url: String): String {
        return getUrlWithDimension(url, DTC_PLACEHOLDER)
    }

    /*  Density               Pixel Sizes
        mdpi	                160 dpi           1px = 1dp
        xhdpi	                320 dpi           1dp = 2px
        hdpi                    240 dpi
        xxhdpi	                480 dpi
        xxxhdpi	                640 dpi
    */
    private fun getUrlWithDimension(url: String, keyword: String): String {
        // Throws IllegalArgumentException when the URL has no placeholder, so callers must pass
        // templated URLs.
        require(url.indexOf(keyword) != -1) { "The given String ($url) does not include the placeholder ($keyword)" }

        val dimensionString = getDimensionStringFromResources()
        // Every occurrence is replaced, so on a 480 dpi device "img{scale}.png" becomes
        // "img-xxhdpi.png".
        return url.replace(keyword, dimensionString)
    }

    private fun getDimensionStringFromResources(): String {
        // Matching is exact, so an in-between density such as 420 dpi falls to the else branch and
        // gets "-mdpi".
        return when (resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_MEDIUM -> MDPI
            DisplayMetrics.DENSITY_HIGH -> HDPI
            DisplayMetrics.DENSITY_XHIGH -> XHDPI
            DisplayMetrics.DENSITY_XXHIGH -> XXHDPI
            DisplayMetrics.DENSITY_XXXHIGH -> XXXHDPI

            // Handle Default Case Considering mdpi
            else -> MDPI
        }
    }
}
