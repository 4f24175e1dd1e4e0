/*
 * Shows the view only after a delay of MIN_DELAY_MS and, once shown, keeps it visible for at least
 * MIN_SHOW_TIME_MS. show() posts delayedShow, and hide() either sets GONE at once or posts
 * delayedHide for whatever is left of the minimum show time. Both paths share startTime, dismissed
 * and the two posted flags. Detaching from the window cancels any pending runnable.
 */
package com.melrolio.ui.widgets.animation

import android.content.Context
import android.util.AttributeSet
import android.view.View

private const val MIN_DELAY_MS = 500
private const val MIN_SHOW_TIME_MS = 500

class ContentLoadingAnimatedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AnimatedImageView(context, attrs, defStyleAttr) {

    /**
     * Stays -1 until delayedShow actually makes the view visible. hide() treats -1 as "never
     * shown" and hides immediately.
     */
    private var startTime: Long = -1
    private var postedHide: Boolean = false
    private var postedShow: Boolean = false
    /**
     * Set by hide() and cleared by show(). delayedShow checks it, so a show that fires after a
     * hide leaves the view hidden.
     */
    private var dismissed: Boolean = false

    /**
     * Pending runnables would otherwise run against a detached view. The flags are reset so the
     * next show() or hide() can post again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks()
    }

    private fun removeCallbacks() {
        removeCallbacks(delayedHide)
        removeCallbacks(delayedShow)
        postedHide = false
        postedShow = false
    }

    private val delayedHide = Runnable {
        postedHide = false
        startTime = -1
        visibility = View.GONE
    }

    private val delayedShow = Runnable {
        postedShow = false
        if (!dismissed) {
            startTime = System.currentTimeMillis()
            visibility = View.VISIBLE
        }
    }

    /**
     * Hide the progress view if it is visible, waiting until it has
     * been visible for a minimum amount of time.
     */
    @Synchronized
    fun hide() {
        dismissed = true
        removeCallbacks(delayedShow)
        postedShow = false
        val diff = System.currentTimeMillis() - startTime
        // Example: shown at t=1000 and hidden at t=1200 gives diff 200, below 500, so delayedHide
        // is posted for the remaining 300 ms.
        if (diff >= MIN_SHOW_TIME_MS.toLong() || startTime == -1L) {
            visibility = View.GONE
        } else if (!postedHide) {
            postDelayed(delayedHide, MIN_SHOW_TIME_MS - diff)
            postedHide = true
        }
    }

    /**
     * Show the progress view after waiting for a minimum delay.
     */
    @Synchronized
    fun show() {
        // show() never changes visibility itself. It only cancels a pending hide and schedules
        // delayedShow, and a second show() while one is pending does not restart the delay.
        startTime = -1
        dismissed = false
        removeCallbacks(delayedHide)
        postedHide = false
        if (!postedShow) {
            postDelayed(delayedShow, MIN_DELAY_MS.toLong())
            postedShow = true
        }
    }
}
