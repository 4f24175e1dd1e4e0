/*
 * Enumerates the playback intents that a PlayerPlaybackContext carries to analytics.
 */
package com.fentatia.player.analytics

enum class PlayerPlaybackIntent {
    autoplay,
    userAction,
    autoAdvance,
    background,
    pip,
    transferred,
    userActionRestartButton,
    tileFocus,
    feedSwitch
}
