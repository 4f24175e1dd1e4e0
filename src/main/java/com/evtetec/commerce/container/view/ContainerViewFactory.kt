/*
 * Chooses which container layout to inflate and wraps the result in CommerceContainerBinding.
 * create simply delegates to createBinding. createBinding looks for a hosting Activity by
 * unwrapping contexts through findActivity, checking the parent's context first and then the
 * inflater's. The file also holds the shared saved-state key string.
 */
package com.evtetec.commerce.container.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.libCommerce.databinding.ActivityCommerceContainerBinding
import com.evtetec.libCommerce.databinding.EmbeddedCommerceContainerBinding

internal fun create(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): CommerceContainerBinding {
    return createBinding(inflater, container, attachToRoot)
}

internal fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): CommerceContainerBinding {
    val containerContext = container?.context
    val inflaterContext = inflater.context

    // The parent's Activity takes priority, and the inflater's is used only when the parent is
    // null or yields no Activity.
    val containerActivity = containerContext?.let { findActivity(containerContext) }
    val inflaterActivity = inflaterContext?.let { findActivity(inflaterContext) }
    val activity = containerActivity ?: inflaterActivity

    // The activity layout is used without a parent or inside CommerceContainerActivity, the embedded one elsewhere
    val binding = when  {
        // With no parent the activity layout is used, whatever the activity lookup returned.
        container == null -> ActivityCommerceContainerBinding.inflate(inflater, container, attachToRoot)
        activity is CommerceContainerActivity -> ActivityCommerceContainerBinding.inflate(inflater, container, attachToRoot)
        else -> EmbeddedCommerceContainerBinding.inflate(inflater, container, attachToRoot)
    }
    return CommerceContainerBinding(binding)
}

/**
 * Recurses through baseContext and returns null once a context is neither an Activity nor a
 * ContextWrapper.
 */
fun findActivity(context: Context?): Activity? {
    return when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}

/**
 * A top-level value, so every reader shares the same key.
 */
val savedStateKey: String = "${CommerceContainerView::class.qualifiedName}.savedState"
