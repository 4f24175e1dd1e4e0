/*
 * Loads an image URL into an ImageView through Glide and reports the result to caller callbacks. A
 * blank URL fails at once, before any request is made. Otherwise the request caches to disk
 * automatically and adds a rounded-corner transform only when the radius is positive. The listener
 * passes Glide's drawable or exception on, then returns false so Glide still updates the view
 * itself.
 */
@file:JvmName("GlideImageHelperKt")

package com.melrolio.ui.widgets.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlin.math.roundToInt

private const val INVALID_IMAGE_URL = "Invalid Image Url"

/**
 * Its (Any?) -> Unit type lets one value be the default for both the Drawable and the Throwable?
 * callback parameters.
 */
val NO_OP_ANY: (Any?) -> Unit = {}

/**
 * Load image using Glide
 *
 * @param imageUrl String of image to load
 * @param view ImageView to have image load into
 * @param onSuccess ((Drawable) -> Unit) callback with drawable on successful load
 * @param onFailure ((Throwable) -> Unit) callback with throwable on a failed load
 */
fun loadImage(imageUrl: String, roundCornerRadius: Float, view: ImageView, onSuccess: (Drawable) -> Unit = NO_OP_ANY, onFailure: (Throwable?) -> Unit = NO_OP_ANY) {
    // An empty or whitespace-only URL calls onFailure with an exception carrying INVALID_IMAGE_URL
    // and leaves the view's current image unchanged.
    if (imageUrl.isBlank()) {
        onFailure(java.lang.Exception(INVALID_IMAGE_URL))
        return
    }
    // Using the application context means the request follows the app's lifetime, not that of the
    // view's screen.
    Glide.with(view.context.applicationContext)
            .load(imageUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .roundedCorners(roundCornerRadius.roundToInt()))
            .listener(createRequestListener(
                    onSuccess = { onSuccess(it) },
                    onFailure = { onFailure(it) }
            ))
            .into(view)
}

/**
 * The radius is rounded before this call, so 3.6f becomes 4, while 0.4f becomes 0 and, like any
 * negative value, adds no transform.
 */
private fun RequestOptions.roundedCorners(radius: Int): RequestOptions {
    return if (radius > 0) apply(RequestOptions.bitmapTransform(RoundedCorners(radius))) else this
}

private fun createRequestListener(onSuccess: (Drawable) -> Unit, onFailure: (Throwable?) -> Unit): RequestListener<Drawable> {
    return object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onSuccess(resource)
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onFailure(e)
            return false
        }
    }
}
