package com.melrolio.ui.widgets.unison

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
import com.melrolio.ui.widgets.glide.NO_OP_ANY

/**
 * Set the target image [ImageView] with a loaded image fetched from the image URL
 *
 * @param  placeholder Any image to be used as a loader until the actual image is
 * fetched.
 *
 */
fun loadImage(
    imageUrl: String?,
    view: ImageView,
    onSuccess: (drawable: Drawable) -> Unit = NO_OP_ANY,
    onFailure: (exception: Throwable?) -> Unit = NO_OP_ANY,
    placeholder: Drawable? = null,
    shouldCenterCrop: Boolean = false
) {

    // A null, empty or whitespace-only URL fails at once without a request, so the placeholder is
    // not shown and the view keeps its current image.
    if (imageUrl.isNullOrBlank()) {
        onFailure(Exception(INVALID_IMAGE_URL))
        return
    }

    Glide.with(view.context)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .let { requestOption ->
                    if (shouldCenterCrop) requestOption.centerCrop() else requestOption
                }
        )
        .listener(
            createRequestListener(
                onSuccess = onSuccess, onFailure = onFailure
            )
        )
        .placeholder(placeholder)
        .into(view)
}

/**
 * Set the target image [ImageView] with a loaded drawable
 */
fun loadImage(imageDrawable: Drawable, view: ImageView) {
    Glide.with(view.context)
        .load(imageDrawable)
        .into(view)
}

/**
 * Set the target image [ImageView] with an image resource
 */
fun loadImage(imageResource: Int, view: ImageView) {
    // The drawable is resolved right away on the calling thread. ContextCompat.getDrawable throws
    // if the resource id does not exist.
    Glide.with(view.context)
        .load(
            ContextCompat.getDrawable(view.context, imageResource)
        )
        .into(view)
}

/**
 * Creates a [RequestListener] and provides handles to execute certain operations while the image
 * loading process.
 *
 * @param  onSuccess Invoked when the image loading process is successful and provides the drawable
 * as the callback parameter.
 *
 * @param  onFailure Invoked when the image loading process is failed and provides the [Throwable]
 * as the callback parameter.
 *
 */
private fun createRequestListener(
    onSuccess: (drawable: Drawable) -> Unit,
    onFailure: (exception: Throwable?) -> Unit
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
            // Returning false lets Glide still set the drawable on the target. Returning true
            // would skip that.
            return false
        }

        override fun onLoadFailed(
            exception: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // exception may be null, so onFailure must accept null.
            onFailure(exception)
            // Returning false keeps Glide's own failure handling, such as setting an error
            // drawable.
            return false
        }
    }
}

private const val INVALID_IMAGE_URL = "Invalid Image Url"
