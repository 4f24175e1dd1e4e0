/*
 * Supplies view and RecyclerView building blocks tied to the Application context: inflation,
 * linear layout managers, text styling and pixel sizes. The over-scroll manager compares how far a
 * vertical scroll was asked to move with how far it actually moved, and reports any leftover to
 * caller callbacks.
 */
package com.evtetec.mvi.view.helper.app

import android.annotation.SuppressLint
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper to manage android layout requirements
 */
class LayoutHelper constructor(
    private val application: Application
) {

    fun inflate(@LayoutRes layoutId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(application).inflate(layoutId, root, attachToRoot)
    }

    fun linearLayoutManager(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): LinearLayoutManager {
        return LinearLayoutManager(application, orientation, reverseLayout)
    }

    fun setTextAppearance(textView: TextView, @StyleRes style: Int) {
        // This TextView overload needs API level 23 or newer.
        textView.setTextAppearance(style)
    }

    fun dimensionPixelSize(@DimenRes dimenId: Int): Int {
        return application.resources.getDimensionPixelSize(dimenId)
    }

    fun linearLayoutManagerVerticalOverScroll(reverseLayout: Boolean = false, bottomOverScroll: () -> Unit = {}, topOverScroll: () -> Unit = {} ): LinearLayoutManager {
        return object : LinearLayoutManager(application, RecyclerView.VERTICAL, reverseLayout) {
            /**
             * Runs on every scroll step, so a callback can fire many times during one drag at an
             * edge.
             */
            override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
                val consumed = super.scrollVerticallyBy(dy, recycler, state)
                // Leftover distance the list could not scroll. dy 30 with 10 consumed gives 20 and
                // calls bottomOverScroll; dy -30 with -10 consumed gives -20 and calls
                // topOverScroll; 0 calls neither.
                val overScroll = dy.minus(consumed)
                when {
                    overScroll.compareTo(0) > 0 -> bottomOverScroll()
                    overScroll.compareTo(0) < 0 -> topOverScroll()
                }
                return consumed
            }
        }
    }

    fun statusBarHeight(): Int {
        @SuppressLint("InternalInsetResource")
        val resources = application.resources
        // Reads the platform's own status_bar_height dimen. If the identifier is not found it is
        // 0, and getDimensionPixelSize throws.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }
}
