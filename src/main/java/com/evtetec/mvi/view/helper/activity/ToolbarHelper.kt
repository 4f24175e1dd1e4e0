/*
 * Sealed helper that adjusts the activity's support action bar and hides the toolbar that each
 * subclass resolves. Every call does nothing when there is no action bar or no toolbar is found.
 */
package com.evtetec.mvi.view.helper.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evtetec.extensions.setGone

sealed class ToolbarHelper(val activity: AppCompatActivity) {

    abstract val toolbar: Toolbar?

    fun hideToolbar() {
        toolbar?.setGone()
    }

    fun setupActionBar() {
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowCustomEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    fun setToolbarTitle(toolbarTitle: String) {
        activity.supportActionBar?.setTitle(toolbarTitle)
    }

    fun applyTitleStyle() {
        // Uses the default style, which hides the title. applyNoTitleStyle uses the extended
        // style, which shows it.
        activity.supportActionBar?.let { actionbar ->
            actionbar.applyDefaultStyle()
        }
    }

    fun applyNoTitleStyle() {
        activity.supportActionBar?.let { actionbar ->
            actionbar.applyExtendedStyle()
        }
    }
}
