/*
 * Shows an animated image only after MINIMUM_DELAY, and once shown keeps it visible at least that
 * long before hiding it. show() and hide() cancel each other's pending runnables and share the
 * postedShow/postedHide flags, startTime and dismissed. A hide during the show delay means the
 * image never appears.
 */
package com.evtetec.ui.widgets.animation

import android.content.Context
import android.util.AttributeSet

class ContentLoadingAnimatedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedImageView(context, attrs, defStyleAttr) {

    private var postedShow = false
    private var postedHide = false
    private var startTime = -1L

    private val delayedHide = Runnable {
        postedHide = false
        startTime = -1
        visibility = GONE
    }

    private val delayedShow = Runnable {
        postedShow = false

        // Skips showing if hide() has been called since the last show().
        if (!dismissed) {
            startTime = System.currentTimeMillis()

            visibility = VISIBLE
        }
    }

    private var dismissed = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops pending runnables from firing after the view is detached.
        removeCallbacks()
    }

    private fun removeCallbacks() {
        removeCallbacks(delayedHide)
        removeCallbacks(delayedShow)
        postedHide = false
        postedShow = false
    }

    @Synchronized
    fun hide() {
        dismissed = true

        removeCallbacks(delayedShow)
        postedShow = false

        val diff = System.currentTimeMillis() - startTime
        // Hides at once if never shown (startTime -1) or visible for at least 500 ms; e.g. shown
        // 200 ms ago, the hide is posted for 300 ms.
        if (diff >= MINIMUM_DELAY || startTime == -1L) {
            visibility = GONE
        } else {
            if (!postedHide) {
                postDelayed(delayedHide, MINIMUM_DELAY - diff)

                postedHide = true
            }
        }
    }

    @Synchronized
    fun show() {
        startTime = -1

        dismissed = false

        removeCallbacks(delayedHide)
        postedHide = false

        if (!postedShow) {
            postDelayed(delayedShow, MINIMUM_DELAY)

            postedShow = true
        }
    }

    companion object {
        // The minimum amount of time that the content view will be visible
        private const val MINIMUM_DELAY = 500L
    }
}
