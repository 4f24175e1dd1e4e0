/*
 * Loads images into an ImageView through Glide, either a ready drawable or a URL with disk caching
 * and optional crops. loadImage builds the RequestOptions and attaches a listener from
 * createGlideListener that passes Glide's success or failure to the caller's callbacks. It then
 * starts the request. A blank URL fails at once without reaching Glide.
 */
package com.evtetec.ui.widgets.unison

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evtetec.log.LogRouter
import com.evtetec.ui.widgets.glide.NO_OP_ANY

object UnisonGlideLoader {

    /**
     * Both methods return false, so after the callback runs Glide still does its usual work on the
     * target, showing either the image or the error state.
     */
    private fun createGlideListener(
        onSuccess: (Drawable) -> Unit,
        onFailure: (Throwable?) -> Unit
    ) = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            onFailure(e)
            return false
        }

        override fun onResourceReady(
            drawable: Drawable, model: Any, target: Target<Drawable>,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            onSuccess(drawable)
            return false
        }
    }

    /**
     * Loading goes through Glide rather than setting the drawable directly, so it replaces any
     * request already bound to the view.
     */
    fun showDrawable(imageDrawable: Drawable, view: ImageView) {
        Glide.with(view.context).load(imageDrawable)
            .into(view)
    }

    fun loadImage(
        imageUrl: String?,
        view: ImageView,
        onSuccess: (Drawable) -> Unit = NO_OP_ANY,
        onFailure: (Throwable?) -> Unit = NO_OP_ANY,
        placeholder: Drawable? = null,
        shouldCenterCrop: Boolean = false,
        shouldCircleCrop: Boolean = false
    ) {

        // This runs before the URL check, so every call clears a background left by an earlier
        // error handler, such as one built by createErrorHandler, even when this call then fails
        // at once.
        view.setBackgroundColor(Color.TRANSPARENT)

        if (imageUrl.isNullOrBlank()) onFailure(Exception("Invalid Image Url"))
        else {
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .let {
                    if (shouldCenterCrop) it.centerCrop()
                    else it
                }
                .let {
                    if (shouldCircleCrop) it.circleCrop()
                    else it
                }.also {
                    // Glide.with throws IllegalArgumentException for some contexts, such as a
                    // destroyed activity. Here that error is only logged, and neither callback is
                    // called.
                    try {
                        Glide.with(view.context)
                            .load(imageUrl)
                            .apply(it)
                            .listener(createGlideListener(onSuccess, onFailure))
                            .placeholder(placeholder)
                            .into(view)
                    } catch (e: IllegalArgumentException) {
                        LogRouter.firstChannel.logError(e, "Problem with context when loading image")
                    }
                }
        }
    }
}
