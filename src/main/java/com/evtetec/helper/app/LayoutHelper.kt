/*
 * Inflates layouts and reads dimension resources through the application's resources.
 */
package com.evtetec.helper.app

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LayoutHelper(private val application: Application) {

    fun inflate(layoutId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View {
        // Uses the root's context when given, so the root's theme applies; otherwise the
        // application context.
        return LayoutInflater.from(root?.context ?: application).inflate(layoutId, root, attachToRoot)
    }

    fun dimensionPixelSize(dimenId: Int) = application.resources.getDimensionPixelSize(dimenId)

    /**
     * Truncates toward zero, so 12.7px becomes 12, unlike dimensionPixelSize, which rounds.
     */
    fun dimension(dimenId: Int) = application.resources.getDimension(dimenId).toInt()
}
