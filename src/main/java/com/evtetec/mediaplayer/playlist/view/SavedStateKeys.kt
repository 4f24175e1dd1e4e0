/*
 * Builds the playlist view's saved-state key from its fully qualified class name.
 */
package com.evtetec.mediaplayer.playlist.view

val savedStateKey = "${MediaPlaylistView::class.qualifiedName}.savedState"
