/*
 * Adds a fade to the margin slide, with the alpha animation driving the inherited margin listener.
 * Showing makes the view visible when it starts and notifies the optional subject when it ends.
 * Hiding sets the view to GONE when it ends.
 */
package com.evtetec.mediaplayer.widgets.animations

import android.view.View

import io.reactivex.subjects.PublishSubject

open class ControlsSlideFadeAnimation (
        view: View,
        marginStart: Int,
        marginEnd: Int,
        marginToModify: ControlsAnimation.AnimatableMargin,
        val alphaStart: Float,
        val alphaEnd: Float,
        durationMillis: Long,
        private val animateInEndObserver: PublishSubject<Any>? = null) : ControlsSlideAnimation(view, marginStart, marginEnd, marginToModify, durationMillis) {

    override fun show() {
        // Starts from alphaStart even if the previous hide left alpha at alphaEnd.
        view.alpha = alphaStart
        startAnimation(view)
                .alpha(alphaEnd).setDuration(durationMillis)
                .withEndAction { animateInEndObserver?.onNext(Unit) }
                .setUpdateListener(buildUpdateListener(true))
                .withStartAction { view.visibility = View.VISIBLE }
    }

    override fun hide() {
        view.alpha = alphaEnd
        startAnimation(view)
                .alpha(alphaStart).setDuration(durationMillis)
                .setUpdateListener(buildUpdateListener(false))
                .withEndAction {
                    view.visibility = View.GONE
                    // The hidden view keeps the shown alpha, and the next show resets it to
                    // alphaStart.
                    view.alpha = alphaEnd
                }
    }
}
