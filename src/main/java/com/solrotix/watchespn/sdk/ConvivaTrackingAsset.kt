/*
 * Holds the flat set of descriptive values for one playback asset, filled in by the Airing and VOD
 * conversion functions in this package.
 */
package com.solrotix.watchespn.sdk

data class ConvivaTrackingAsset (
    val assetName : String?,
    val isLive : Boolean,
    val eventId : String?,
    val eventName : String?,
    val eventType : String?,
    val leagueName : String?,
    val sportName : String?,
    val networkId : String?,
    val assetType : String?,
    val contentId : String?,
    val airingId : String?,
    val streamUrl: String?,
    val language: String?,
    val reportLanguageAndConnectionType: Boolean
)
