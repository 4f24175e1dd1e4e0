/*
 * Slides a view between two margin values by borrowing a ViewPropertyAnimator: show and hide start
 * a one-pixel x shift, and the animator's ticks run an update listener that sets the top or bottom
 * margin from the animated fraction each frame. Both directions get their animator through
 * startAnimation, which subclasses can override.
 */
package com.evtetec.mediaplayer.widgets.animations

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

open class ControlsSlideAnimation (
        val view: View,
        val marginStart: Int,
        val marginEnd: Int,
        val marginToModify: ControlsAnimation.AnimatableMargin,
        val durationMillis: Long) : ControlsAnimation {

    override fun show() {
        // Minimal x shift so the animator runs and drives the margin update listener
        startAnimation(view)
                .xBy(1f).setDuration(durationMillis)
                .setUpdateListener(buildUpdateListener(true))
    }

    override fun hide() {
        // A negative shift means a completed show followed by a completed hide leaves the view's x
        // where it began.
        startAnimation(view)
                .xBy(-1f).setDuration(durationMillis)
                .setUpdateListener(buildUpdateListener(false))
    }

    open fun startAnimation(view: View): ViewPropertyAnimator {
        return view.animate()
    }

    open fun buildUpdateListener(isAnimatingIn: Boolean): ValueAnimator.AnimatorUpdateListener {
        return ValueAnimator.AnimatorUpdateListener {
            // Example: marginStart 0, marginEnd 100, fraction 0.25 gives offset 25, so showing
            // sets 25 and hiding sets 75.
            val offset = (marginEnd - marginStart) * it.animatedFraction
            val newMargin = if (isAnimatingIn) {
                        marginStart + offset
                    } else {
                        marginEnd - offset
                    }

            // The view's layoutParams must be MarginLayoutParams, or this cast throws.
            if (marginToModify == ControlsAnimation.AnimatableMargin.TOP_MARGIN) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = newMargin.toInt()
            } else {
                (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = newMargin.toInt()
            }
            // Needed because changing a margin field alone does not re-measure the view.
            view.requestLayout()
        }
    }

}
