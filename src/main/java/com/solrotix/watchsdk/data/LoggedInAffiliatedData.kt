/*
 * Holds one affiliate's id, names, and image and link URLs, parsed from JSON by a generated Moshi
 * adapter; every field defaults to an empty string when its key is absent.
 */
package com.solrotix.watchsdk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoggedInAffiliatedData(
    val id: String = "",
    val name: String = "",
    val logoUrl: String = "",
    val clickUrl: String = "",
    val packageId: String = "",
    val abbreviation: String = "",
    val negativeColorBackgroundUrl: String = "",
    val positiveColorBackgroundUrl: String = "",
    val negativeBlackWhiteBackgroundUrl: String = "",
    val positiveBlackWhiteBackgroundUrl: String = ""
)
