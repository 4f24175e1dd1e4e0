package com.evtetec.mediaplayer.player

import android.view.View

/**
 * Breaks apart a given player view into components.
 *
 * Components are attached to a parent View, can be shown or hidden, and are managed in
 * collections (such as PlayerViewComposite).
 */
interface PlayerViewComponent {

    /**
     * Attaches this component to the given parent view.
     */
    fun attachTo(parentView: View)

    /**
     * hide() and show() are called on every child by PlayerViewComposite helpers.
     */
    fun hide()
    fun show()
}
