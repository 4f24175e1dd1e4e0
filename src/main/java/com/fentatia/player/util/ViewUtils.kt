package com.fentatia.player.util

import android.view.View

object ViewUtils {
    /** Sets the activated state when there is a view. */
    @JvmStatic
    fun setActivated(view: View?, activated: Boolean) {
        view?.isActivated = activated
    }

    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE
}
