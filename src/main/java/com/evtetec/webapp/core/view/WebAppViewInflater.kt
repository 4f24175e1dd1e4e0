package com.evtetec.webapp.core.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evtetec.webapp.core.WebAppActivity
import com.evtetec.webapp.core.databinding.CoordinatorWebViewBinding
import com.evtetec.webapp.core.databinding.FrameWebViewBinding

/**
 * Main inflater of the WebAppView
 */
object WebAppViewInflater {

    /**
     * [Bundle] key used to read/write the saved state used to recreate this view.
     */
    val savedStateKey: String
        get() = SAVED_STATE_KEY

    /**
     * Creates a new web view based on [inflater],[parent] and [attachToParent]
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebAppViewBinding {
        return inflateBinding(inflater, parent, attachToParent)
    }

    /**
     * The parent's context is searched for an Activity first, then the inflater's. If neither
     * yields one, a given parent gets the frame layout.
     */
    private fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): WebAppViewBinding {

        // Without a parent, or inside a WebAppActivity, the coordinator layout is used
        val binding: ViewBinding =
            if (parent?.let { (findActivity(it.context) ?: findActivity(inflater.context)) is WebAppActivity } ?: true) {
                CoordinatorWebViewBinding.inflate(inflater, parent, attachToParent)
            } else {
                FrameWebViewBinding.inflate(inflater, parent, attachToParent)
            }

        return WebAppViewBinding(binding)
    }

    /**
     * Built from WebAppView's qualified name, not WebAppViewBinding's.
     */
    private val SAVED_STATE_KEY = WebAppView::class.qualifiedName + ".savedState"

    /**
     * Activity is itself a ContextWrapper, so it must be matched first. Otherwise the search would
     * unwrap past it to its base context.
     */
    private fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
