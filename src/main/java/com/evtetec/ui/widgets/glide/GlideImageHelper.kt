/*
 * Loads a URL into an ImageView through Glide, with optional rounded corners and success and
 * failure callbacks. loadImage rejects blank URLs, builds options with automatic disk caching and,
 * for a positive radius, a RoundedCorners transform, then wraps both callbacks in a listener Glide
 * calls when the load ends.
 */
package com.evtetec.ui.widgets.glide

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

/**
 * Typed on Any?, so it fits as the default for both the Drawable and the Throwable? callbacks.
 */
val NO_OP_ANY : (Any?) -> Unit = {}

private fun createImageCallback(onSuccess: (Drawable) -> Unit, onFailure: (Throwable?) -> Unit) : RequestListener<Drawable> {
    return object : RequestListener<Drawable> {
        // Fired when the resource is ready
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) : Boolean {
            onSuccess(resource)
            // Returning false lets Glide still place the resource into the target itself.
            return false
        }
        // Fired when an exception occurred while loading (onException)
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) : Boolean {
            onFailure(e)
            return false
        }
    }
}

fun loadImage(imageUrl : String, roundCornerRadius : Float, view : ImageView, onSuccess: (Drawable) -> Unit = NO_OP_ANY, onFailure : (Throwable?) -> Unit = NO_OP_ANY) {
    if (imageUrl.isBlank()) {
        // A blank URL reports failure without starting any request.
        onFailure(Exception("Invalid Image Url"))
        return
    }
    Glide.with(view.context.applicationContext).load(imageUrl).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).withRoundedCorners(roundCornerRadius.roundToInt())).listener(createImageCallback(onSuccess, onFailure)).into(view)
}

private fun RequestOptions.withRoundedCorners(radius : Int) : RequestOptions {
    // The radius is rounded before this check, so 0.4 becomes 0 and no transform is added.
    return if (radius > 0) {
        apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
    } else this
}
