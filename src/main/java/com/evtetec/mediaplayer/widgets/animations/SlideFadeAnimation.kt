/*
 * Slides and fades groups of views in and out: center views use the inherited fadeIn and fadeOut,
 * top views move up by their measured height to hide and bottom views move down by theirs, and
 * both return to zero translation to show. Each override casts the group to
 * SlideFadeAnimationGroup, so a group of another type is ignored. setup calls measure on the top
 * and bottom views only while no center view passes ViewUtils.isVisible. The hide distances come
 * from measuredHeight, so they depend on what that measuring left behind.
 */
package com.evtetec.mediaplayer.widgets.animations

import android.view.View
import android.view.ViewPropertyAnimator
import com.fentatia.player.animation.ControlAnimation
import com.fentatia.player.util.ViewUtils

class SlideFadeAnimation(durationHide: Long, durationShow: Long) :
    ControlAnimation(durationHide, durationShow) {

    override fun animateIn(containerView: View?, animationGroup: AnimationGroup) {
        // A failed cast makes this null, so every safe call below does nothing.
        with(animationGroup as? SlideFadeAnimationGroup) {
            this?.center?.forEach(::fadeIn)
            this?.top?.forEach(::animateTopViewDown)
            this?.bottom?.forEach(::animateBottomViewUp)
        }
    }

    override fun animateOut(containerView: View?, animationGroup: AnimationGroup) {
        with(animationGroup as? SlideFadeAnimationGroup) {
            this?.center?.forEach(::fadeOut)
            this?.top?.forEach(::animateTopViewUp)
            this?.bottom?.forEach(::animateBottomViewDown)
        }
    }

    override fun setup(animationGroup: AnimationGroup) {
        (animationGroup as? SlideFadeAnimationGroup)?.apply {
            // Views are only measured while every center view is hidden
            if (center?.any(ViewUtils::isVisible) == true) {
                return
            }
            top?.forEach(::measure)
            bottom?.forEach(::measure)
        }
    }

    private fun animateTopViewUp(view: View?) {
        view?.let {
            // A negative target lifts the view by its full height, e.g. measuredHeight 120 gives
            // translationY -120.
            animateTranslation(it, -it.measuredHeight)
        }
    }

    private fun animateTopViewDown(view: View?) {
        view?.let {
            animateTranslation(it, 0)
        }
    }

    private fun animateBottomViewUp(view: View?) {
        view?.let {
            animateTranslation(it, 0)
        }
    }

    private fun animateBottomViewDown(view: View?) {
        view?.let {
            // A positive target drops the view by its full height, e.g. measuredHeight 80 gives
            // translationY 80.
            animateTranslation(it, it.measuredHeight)
        }
    }

    private fun animateTranslation(view: View, to: Int) {
        view.animate().translationY(to.toFloat()).apply {
            // A target of 0 gets durationShow and any other target gets durationHide; a view with
            // measuredHeight 0 therefore takes durationShow even when hiding.
            duration = if (to == 0) durationShow else durationHide
        }
    }

    class SlideFadeAnimationGroup(
        val top: List<View>?,
        val center: List<View>?,
        val bottom: List<View>?
    ) :
        AnimationGroup {
        /**
         * listOfNotNull drops a null view, so each list holds zero or one view.
         */
        constructor(top: View?, center: View?, bottom: View?) : this(
            listOfNotNull(top), listOfNotNull(center), listOfNotNull(bottom)
        )

        /**
         * Returns a new SlideFadeAnimation built with the given hide and show durations.
         */
        override fun getAnimation(durationHideMs: Long, durationShowMs: Long): ControlAnimation {
            return SlideFadeAnimation(durationHideMs, durationShowMs)
        }
    }
}
