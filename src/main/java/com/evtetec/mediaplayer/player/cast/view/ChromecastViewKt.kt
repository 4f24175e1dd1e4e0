package com.evtetec.mediaplayer.player.cast.view

/**
 * The key to be saved when processing view save state.
 */
private val SAVED_STATE_KEY: String = ChromecastView::class.qualifiedName + ".savedState"
