/*
 * Moshi model for an ESPN video request. Every field has a default, so a missing key keeps its
 * default: csai is true, prestitialAd is false and all other fields are null.
 */
package com.evtetec.cuento.webapp.video.espn.model

import com.evtetec.player.data.PlaybackTarget
import com.solrotix.model.componentfeed.Item
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDataEspn(
    @Json(name = "isPrestitialAd") val prestitialAd: Boolean = false,
    val title: String? = null,
    val videoObjects: List<Item>? = null,
    val screen: String? = null,
    val csai: Boolean = true,
    val adTag: String? = null,
    val adUnit: String? = null,
    @Json(name = "playLocation") val playLocationBackingProperty: String? = null,
    val rosterPlayerIds: List<String>? = null,
    val playbackOrigin: String? = null,
    val sportId: String? = null,
) {
    /**
     * Maps the raw playLocation case-insensitively. "PlayerCard" gives Closed and
     * "pushnotification" gives Skipped. Null or "" gives Dismissed, because a null never equals
     * either literal. Any other text, such as "home", is wrapped in WebVal.
     */
    fun getPlayLocationType(): PlaybackTarget = when {
        playLocationBackingProperty.equals("playercard", ignoreCase = true) -> PlaybackTarget.Closed
        playLocationBackingProperty.equals("pushNotification", ignoreCase = true) -> PlaybackTarget.Skipped
        playLocationBackingProperty.isNullOrEmpty() -> PlaybackTarget.Dismissed
        else  -> PlaybackTarget.WebVal(playLocationBackingProperty)
    }
}
