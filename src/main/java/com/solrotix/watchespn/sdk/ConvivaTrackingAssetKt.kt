/*
 * Converts Airing and VOD models into ConvivaTrackingAsset values, substituting empty text for
 * most missing strings. Airings carry no stream URL, while VOD items are always non-live clips
 * that carry their stream URL.
 */
@file:JvmName("ConvivaTrackingAssetKt")

package com.solrotix.watchespn.sdk

private const val LIVE = "live"
private const val REPLAY = "replay"
private const val CLIP = "clip"

fun Airing.toConvivaTrackingAsset() : ConvivaTrackingAsset {
    // Falls back from the event id to the airing's own id, then to empty text.
    val eventIdText = eventId?.toString() ?: id ?: ""
    // Live is checked before replay, so an airing matching both is reported as live.
    val assetType = when {
        live() -> LIVE
        replay() -> REPLAY
        else -> CLIP
    }
    return ConvivaTrackingAsset(
        name ?: "",
        live(),
        eventIdText,
        name ?: "",
        type ?: "",
        leagueName(),
        sportName(),
        networkId(),
        assetType,
        id ?: "",
        airingId ?: "",
        null,
        language ?: "",
        canDirectAuth()
    )
}

fun VOD.toConvivaTrackingAsset() : ConvivaTrackingAsset {
    val leagueText = league?.name ?: ""
    val sportText = sport?.name ?: ""
    val streamUrlText = normalSource?.url ?: ""
    return ConvivaTrackingAsset(
        name ?: "",
        false,
        id ?: "",
        name ?: "",
        CLIP,
        leagueText,
        sportText,
        "",
        CLIP,
        id ?: "",
        id ?: "",
        streamUrlText,
        language ?: "",
        reportLanguageAndConnectionType = true
    )
}
