/*
 * Builds a saved-state key by appending a fixed suffix to FullscreenPlayerView's qualified class
 * name.
 */
package com.evtetec.mediaplayer.fullscreen.view

val savedStateKey = FullscreenPlayerView::class.qualifiedName + ".savedState"
