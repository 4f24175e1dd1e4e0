/*
 * Fades a view between alphaStart and alphaEnd while the base class moves one margin, both on the
 * same ViewPropertyAnimator, so they share duration and progress. show() makes the view visible,
 * fades toward alphaEnd and moves the margin from marginStart to marginEnd, then emits on the
 * optional subject. hide() plays the reverse and ends by setting the view GONE.
 */
package com.evtetec.mediaplayer.widgets.animations

import android.view.View
import io.reactivex.subjects.PublishSubject

open class FadeMarginAnimation(
    view: View,
    marginStart: Int,
    marginEnd: Int,
    marginToModify: ControlsAnimation.AnimatableMargin,
    private val alphaStart: Float,
    private val alphaEnd: Float,
    durationMillis: Long,
    private val animateInEndObserver: PublishSubject<Any>? = null
) : MarginAnimation(view, marginStart, marginEnd, marginToModify, durationMillis) {

    /**
     * hideView - Helper method for hiding the intended {@link FadeMarginAnimation} view.
     */
    private fun hideView(fade: FadeMarginAnimation) {
        fade.getView().visibility = View.GONE
        fade.getView().alpha = fade.alphaEnd
    }

    private fun notifyAnimateInEnd(fade: FadeMarginAnimation) {
        // Emits only when a subject was passed; with the default null, nothing is notified.
        fade.animateInEndObserver?.onNext(Unit)
    }

    override fun hide() {
        // Starting from alphaEnd makes the fade-out begin at the shown value, whatever the current
        // alpha is.
        getView().alpha = alphaEnd
        animateView(getView())
            .alpha(alphaStart)
            .setDuration(getDurationMillis())
            .setUpdateListener(createUpdateListener(false))
            .withEndAction { hideView(this@FadeMarginAnimation) }
    }

    override fun show() {
        getView().alpha = alphaStart
        animateView(getView())
            .alpha(alphaEnd)
            .setDuration(getDurationMillis())
            .withEndAction { notifyAnimateInEnd(this@FadeMarginAnimation)}
            .setUpdateListener(createUpdateListener(true))
            .withStartAction { showView(this@FadeMarginAnimation) }
    }

    /**
     * showView - Helper method for showing the intended {@link FadeMarginAnimation} view.
     */
    private fun showView(fade: FadeMarginAnimation) {
        fade.getView().visibility = View.VISIBLE
    }
}
