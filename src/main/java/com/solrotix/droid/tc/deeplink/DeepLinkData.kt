/*
 * Mutable holder for deep-link details: one flag per target type, all false by default, plus iD
 * defaulting to -1 and nullable url, game and isWomen.
 */
package com.solrotix.droid.tc.deeplink

data class DeepLinkData(
    var isEntry: Boolean = false,
    var isGroup: Boolean = false,
    var isFeatured: Boolean = false,
    var isStory: Boolean = false,
    var isVideo: Boolean = false,
    var isAutofill: Boolean = false,
    var isRandomfill: Boolean = false,
    var isWebView: Boolean = false,
    var isMoreGames: Boolean = false,
    var iD: Int = -1,
    var url: String? = null,
    var game: String? = null,
    var isWomen: Boolean? = null
)
