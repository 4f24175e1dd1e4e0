/*
 * Loads drawables by resource id or by name. A name is resolved in the app package's drawable
 * type, and an unknown name yields id 0 and so null.
 */
package com.evtetec.mvi.view.helper.app

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

open class DrawableHelper constructor(
    private val context: Context
) {

    fun retrieve(id: Int) : Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    fun retrieve(resourceName: String) : Drawable? {
        val resourceId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        return if (resourceId > 0) retrieve(resourceId) else null
    }
}
