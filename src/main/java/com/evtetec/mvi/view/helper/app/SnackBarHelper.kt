/*
 * Shows a long-duration Material Snackbar anchored to a given view, with its text looked up from a
 * string resource through StringHelper.
 */
package com.evtetec.mvi.view.helper.app

import android.view.View

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

class SnackBarHelper(private val stringHelper: StringHelper) {

    private fun showToast(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Resolves the resource text first, then delegates to the private String overload.
     */
    fun showToast(view: View, @StringRes resId: Int) =
            showToast(view, stringHelper.retrieve(resId))
}
