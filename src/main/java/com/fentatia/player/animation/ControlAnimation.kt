package com.fentatia.player.animation

import android.view.View

/**
 * Shows and hides a player's control views; an [AnimationGroup] names the views and builds the
 * animation that moves them.
 */
abstract class ControlAnimation(val durationHide: Long, val durationShow: Long) {

    abstract fun animateIn(containerView: View?, animationGroup: AnimationGroup)

    abstract fun animateOut(containerView: View?, animationGroup: AnimationGroup)

    abstract fun setup(animationGroup: AnimationGroup)

    protected fun fadeIn(view: View?) {
        view ?: return
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(durationShow)
    }

    protected fun fadeOut(view: View?) {
        view ?: return
        view.animate().alpha(0f).setDuration(durationHide).withEndAction { view.visibility = View.INVISIBLE }
    }

    /**
     * Measures the view at its wanted size, so measuredHeight is known before it is laid out.
     */
    protected fun measure(view: View?) {
        view?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    interface AnimationGroup {
        fun getAnimation(durationHideMs: Long, durationShowMs: Long): ControlAnimation
    }
}
