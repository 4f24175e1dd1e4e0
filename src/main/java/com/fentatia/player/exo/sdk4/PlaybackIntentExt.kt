/*
 * Maps each listed SDK PlaybackIntent to the PlayerPlaybackIntent of the same name for analytics.
 * No value is renamed or merged, and the result of the when expression is the return value.
 */
package com.fentatia.player.exo.sdk4

import com.fentatia.player.analytics.PlayerPlaybackIntent
import com.jalnovo.sdk.media.PlaybackIntent

fun PlaybackIntent.toPlayerPlaybackIntent() = when (this) {
    PlaybackIntent.userAction -> PlayerPlaybackIntent.userAction
    PlaybackIntent.background -> PlayerPlaybackIntent.background
    PlaybackIntent.transferred -> PlayerPlaybackIntent.transferred
    PlaybackIntent.pip -> PlayerPlaybackIntent.pip
    PlaybackIntent.autoplay -> PlayerPlaybackIntent.autoplay
    PlaybackIntent.userActionRestartButton -> PlayerPlaybackIntent.userActionRestartButton
    PlaybackIntent.tileFocus -> PlayerPlaybackIntent.tileFocus
    PlaybackIntent.autoAdvance -> PlayerPlaybackIntent.autoAdvance
    PlaybackIntent.feedSwitch -> PlayerPlaybackIntent.feedSwitch
}
