/*
 * Adapts two lambdas to an animator listener, running start on onAnimationStart and end on
 * onAnimationEnd, and ignores other events.
 */
package com.evtetec.mediaplayer.widgets.multijump

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class StartEndListener(
        private val start: () -> Unit,
        private val end: () -> Unit
): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        end()
    }

    override fun onAnimationStart(animation: Animator) {
        start()
    }
}
