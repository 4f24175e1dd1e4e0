/*
 * Pairs a playback intent with an optional session id, null unless given.
 */
package com.fentatia.player.analytics

data class PlayerPlaybackContext(val playerPlaybackIntent: PlayerPlaybackIntent,
                                 val playbackSessionId: String? = null)
