/*
 * Loads images into ImageViews with Glide. The URL overload checks the URL, then builds
 * RequestOptions from the crop flags. It then attaches a listener that forwards Glide's success or
 * failure to the caller's callbacks. The other overloads load a drawable or resource ID directly,
 * with no options or callbacks.
 */
package com.evtetec.ui.widgets.unison

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evtetec.log.DevLog
import com.evtetec.ui.widgets.glide.NO_OP_ANY

private const val INVALID_IMAGE_URL = "Invalid Image Url"

fun loadImage(
    imageUrl: String?,
    view: ImageView,
    onSuccess: (Drawable) -> Unit = NO_OP_ANY,
    onFailure: (Throwable?) -> Unit = NO_OP_ANY,
    placeholder: Drawable? = null,
    shouldCenterCrop: Boolean = false,
    shouldCircleCrop: Boolean = false
) {

    // Runs before the URL check, so the background is cleared even when loading is refused.
    view.setBackgroundColor(Color.TRANSPARENT)

    // A null, empty or whitespace-only URL reports failure at once and starts no request, so the
    // placeholder is not applied.
    if (imageUrl.isNullOrBlank()) {
        onFailure(Exception(INVALID_IMAGE_URL))
        return
    }

    var requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    // Both flags may be set; center crop is added first, then circle crop.
    if (shouldCenterCrop) {
        requestOptions = requestOptions.centerCrop()
    }
    if (shouldCircleCrop) {
        requestOptions = requestOptions.circleCrop()
    }
    try {
        Glide.with(view.context)
            .load(imageUrl)
            .apply(requestOptions)
            .listener(createRequestListener(onSuccess, onFailure))
            .placeholder(placeholder)
            .into(view)
    } catch (nullContextException: IllegalArgumentException) {
        DevLog.error(nullContextException, "Problem with context when loading image")
    }
}

fun loadImage(imageDrawable: Drawable, view: ImageView) {
    Glide.with(view.context)
        .load(imageDrawable)
        .into(view)
}

/**
 * The drawable is resolved here from the view's context before Glide sees it.
 */
fun loadImage(imageResource: Int, view: ImageView) {
    Glide.with(view.context)
        .load(ContextCompat.getDrawable(view.context, imageResource))
        .into(view)
}

fun ImageView.loadImage(imageResource: Int) {
    Glide.with(this.context)
        .load(ContextCompat.getDrawable(this.context, imageResource))
        .into(this)
}

/**
 * Both methods return false, so Glide still puts the loaded image, or its error handling, on the
 * target after the callback runs; onFailure may receive null.
 */
private fun createRequestListener(
    onSuccess: (Drawable) -> Unit,
    onFailure: (Throwable?) -> Unit
): RequestListener<Drawable> {
    return object : RequestListener<Drawable> {
        override fun onResourceReady(
            drawable: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onSuccess(drawable)
            return false
        }

        override fun onLoadFailed(
            exception: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onFailure(exception)
            return false
        }
    }
}
