/*
 * A Glide request listener that retries with a backup source from the ImageModel when an image
 * load fails. On failure it posts work to the main thread that tries a chain of sources in order.
 * First comes the fallback URL through a new Glide load, then a drawable resource named by srcRes,
 * then the optional BackgroundSupport target. Both callbacks return false, so Glide still runs its
 * own target handling after the listener.
 */
package com.fentatia.dyna_ui.view.item

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import com.fentatia.dyna_ui.model.item.BackgroundSupport
import com.fentatia.dyna_ui.model.item.ImageModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

open class DynaImageFallbackListener(
    private val imageModel: ImageModel,
    private val paywallImageView: ImageView,
    var paywallCustomTarget: BackgroundSupport?) : RequestListener<Drawable> {

    companion object {
        private val TAG = DynaImageFallbackListener::class.java.name
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        // Posting to the main looper runs the retry on the UI thread after this callback has
        // returned.
        Handler(Looper.getMainLooper()).post {
            if (!TextUtils.isEmpty(imageModel.fallbackUrl)) {
                Log.d(TAG, "IMG FALLBACK URL: ${imageModel.fallbackUrl}")

                // RESOURCE disk caching keeps the decoded, transformed fallback image rather than
                // the source bytes.
                val options  = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                if (imageModel.isCenterCrop) {
                    options.centerCrop()
                }

                Glide.with(paywallImageView)
                    .load(imageModel.fallbackUrl)
                    .apply(options)
                    .into(paywallImageView)
            } else if (!TextUtils.isEmpty(imageModel.srcRes)) {
                Log.d(TAG, "IMG FALLBACK RES: ${imageModel.srcRes}")
                // The id is looked up by name among the app package's drawables, so srcRes must
                // hold a resource name rather than a numeric id.
                paywallImageView.setImageResource(
                    paywallImageView.context.resources.getIdentifier(
                        imageModel.srcRes,
                        "drawable",
                        paywallImageView.context.packageName
                    )
                )
            } else if (paywallCustomTarget != null) {
                paywallCustomTarget?.setDrawableBackgroundResource(
                    paywallImageView.context.resources.getIdentifier(
                        imageModel.srcRes,
                        "drawable",
                        paywallImageView.context.packageName
                    )
                )
            }
        }

        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

}
