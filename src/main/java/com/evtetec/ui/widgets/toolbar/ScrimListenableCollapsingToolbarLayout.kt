/*
 * A CollapsingToolbarLayout that reports every change to its scrim visibility through a single
 * optional callback.
 */
package com.evtetec.ui.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

class ScrimListenableCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private var onScrimVisibilityChangedListener: ((Boolean) -> Unit)? = null

    /**
     * The listener runs after super, so the layout has already applied the new scrim state; it is
     * called on each invocation, even if the state is unchanged.
     */
    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        this.onScrimVisibilityChangedListener?.invoke(shown)
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnScrimVisibilityChangedListener(listener: ((Boolean) -> Unit)?) {
        this.onScrimVisibilityChangedListener = listener
    }

}
