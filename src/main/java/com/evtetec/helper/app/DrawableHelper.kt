/*
 * Looks up drawables through the given context, either by resource id or by a resource name in
 * this package's "drawable" type.
 */
package com.evtetec.helper.app

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

open class DrawableHelper(private val context: Context) {

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    @SuppressLint("DiscouragedApi")
    fun getDrawableByName(resourceName: String): Drawable? {
        // getIdentifier returns 0 when no resource of that name exists.
        val resourceId: Int = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        // A missing name therefore yields null instead of a lookup with id 0.
        return if (resourceId > 0) getDrawable(resourceId) else null
    }
}
