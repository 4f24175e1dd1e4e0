/*
 * Holds the playlist fragment tag and a saved-state key built from MediaPlaylistView's qualified
 * name.
 */
package com.evtetec.mediaplayer.playlist.view

const val FRAGMENT_TAG_PLAYLIST = "TAG_PLAYLIST_FRAGMENT"
internal val SAVED_STATE_KEY: String = "${MediaPlaylistView::class.qualifiedName}.savedState"
