/*
 * Whether the cast controls should be visible.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

enum class ChromecastControlsState {
    SHOW_CONTROLS,
    HIDE_CONTROLS
}
