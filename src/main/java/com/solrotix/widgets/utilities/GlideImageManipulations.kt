/*
 * Builds a Glide bitmap target that, when a bitmap arrives, shows it in the given ImageView with
 * rounded corners of the given radius, using the context's resources to create the drawable.
 */
package com.solrotix.widgets.utilities

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class GlideImageManipulations {
    companion object {
        fun getRoundedImageTarget(pContext: Context, imageView: ImageView, pxRadius: Float): BitmapImageViewTarget {
            return object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    super.setResource(resource)
                    // Replace the plain bitmap with one drawn with rounded corners
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(pContext.resources, resource)
                    // The radius goes to setCornerRadius unchanged, so it is in pixels and callers
                    // convert any dp value first.
                    circularBitmapDrawable.setCornerRadius(pxRadius)
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            }
        }
    }
}
