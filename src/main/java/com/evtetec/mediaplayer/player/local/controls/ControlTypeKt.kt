/*
 * Maps a media item to a control layout; the first matching branch wins, and anything unmatched
 * becomes VOD.
 */
package com.evtetec.mediaplayer.player.local.controls

import com.evtetec.player.data.AdPlayback
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.MediaItem2

fun MediaItem2.toControlType(): ControlType = when {
    this is com.evtetec.player.data.AdPlayback -> ControlType.AD
    // isLivePlus is tested before airing.live(), so a live-plus item on a live airing gives
    // E_PLUS_LIVE.
    this is AuthenticatedPlayback && isLivePlus -> ControlType.E_PLUS_LIVE
    this is AuthenticatedPlayback && airing.live() -> ControlType.TVE_LIVE
    this is AuthenticatedPlayback && airing.replay() -> ControlType.VOD
    else -> ControlType.VOD
}
