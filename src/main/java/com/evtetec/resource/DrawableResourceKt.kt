/*
 * Turns a DrawableResource into a Drawable, loading an Id through the context and returning an
 * Instance's drawable as is.
 */
@file:JvmName("DrawableResourceKt")

package com.evtetec.resource

import android.content.Context
import android.graphics.drawable.Drawable

import com.evtetec.extensions.requireDrawable

public fun DrawableResource.toDrawable(context: Context): Drawable =
    when (this) {
        is DrawableResource.Id -> context.requireDrawable(id)
        is DrawableResource.Instance -> drawable
    }
