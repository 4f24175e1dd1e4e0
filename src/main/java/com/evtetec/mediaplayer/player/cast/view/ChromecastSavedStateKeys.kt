package com.evtetec.mediaplayer.player.cast.view

/**
 * Derived from the class name, for example
 * "com.evtetec.mediaplayer.player.cast.view.ChromecastView.savedState", so it is unique to this
 * view.
 */
private val SAVED_STATE_KEY: String =
    "${ChromecastView::class.qualifiedName}.savedState"

fun getSavedStateKey(): String = SAVED_STATE_KEY
