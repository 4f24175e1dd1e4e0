/*
 * Declares the show/hide contract and which margin an animation moves.
 */
package com.evtetec.mediaplayer.widgets.animations

interface ControlsAnimation {
    fun hide()
    fun show()

    enum class AnimatableMargin {
        TOP_MARGIN, BOTTOM_MARGIN
    }
}
