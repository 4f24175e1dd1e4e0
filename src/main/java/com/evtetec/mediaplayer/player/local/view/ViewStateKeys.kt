/*
 * Builds the saved-state key from the player view's qualified name.
 */
package com.evtetec.mediaplayer.player.local.view

val savedStateKey = DisneyMediaPlayerView::class.qualifiedName + ".savedState"
