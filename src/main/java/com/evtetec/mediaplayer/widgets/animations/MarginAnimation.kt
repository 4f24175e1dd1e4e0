package com.evtetec.mediaplayer.widgets.animations

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

/**
 * Base class for specific margin animations.
 */
abstract class MarginAnimation(
    private val view: View,
    private val marginStart: Int,
    private val marginEnd: Int,
    private val marginToModify: ControlsAnimation.AnimatableMargin,
    private val durationMillis: Long
) : ControlsAnimation {

    /**
     *  animateView - Create the chained animation object.
     *
     *      * view - view to be animated.
     */
    open fun animateView(view: View): ViewPropertyAnimator {
        return view.animate()
    }

    private fun updateMargin(margin: MarginAnimation, isAnimatingIn: Boolean, animator: ValueAnimator) {
        // Example: start 0, end 100, fraction 0.25 gives 25. Animating in sets 0 + 25 = 25;
        // animating out sets 100 - 25 = 75.
        val updatedMargin = (margin.marginEnd - margin.marginStart) * animator.animatedFraction
        val newMargin = if (isAnimatingIn) margin.marginStart + updatedMargin else margin.marginEnd - updatedMargin
        // The view's layoutParams must be ViewGroup.MarginLayoutParams, or the cast throws on the
        // first frame.
        if (margin.marginToModify == ControlsAnimation.AnimatableMargin.TOP_MARGIN) {
            (margin.getView().layoutParams as ViewGroup.MarginLayoutParams).topMargin = newMargin.toInt()
        } else {
            (margin.getView().layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = newMargin.toInt()
        }
        // Changing the params fields alone does not trigger a re-layout, so each frame requests
        // one.
        margin.getView().requestLayout()
    }

    /**
     * createUpdateListener - Creates an object which interpolates margin values during an animation.
     *
     *      * isAnimatingIn - a boolean that indicates if we are currently "animating in" the view.
     */
    open fun createUpdateListener(isAnimatingIn: Boolean): ValueAnimator.AnimatorUpdateListener {
        // Captures this instance, so the margin bounds and target come from this animation's own
        // fields.
        return ValueAnimator.AnimatorUpdateListener { animator -> updateMargin(this, isAnimatingIn, animator) }
    }

    fun getDurationMillis(): Long {
        return durationMillis
    }

    fun getView(): View {
        return view
    }
}
