/*
 * Describes an image that comes from either a bundled drawable name or a remote URL, loaded with
 * Glide. asDrawable resolves only the bundled name through a ViewCreator. applyDrawable loads the
 * URL into an ImageView, or else loads the named drawable into an ImageView or sets it as another
 * view's background. FutureDrawable draws nothing itself: the listener made by
 * getPaywallImageFallbackListener stores the drawable Glide delivers and redraws. buildRequest
 * starts the URL request with fallbackUrl as a thumbnail, and it attaches whatever listener is
 * stored when it runs, so getPaywallImageFallbackListener must be called first.
 */
package com.fentatia.dyna_ui.model.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.fentatia.dyna_ui.model.BackgroundEntity
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.item.DynaImageFallbackListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Represents an ImageView, Fallback Image, and Image Background
 */
class ImageModel : ItemModel(Type.image),
    BackgroundEntity {
    override fun containsExtraPadding(): Boolean {
        return false
    }

    /**
     * When true, both applyDrawable and FutureDrawable.buildRequest add centerCrop to their Glide
     * options.
     */
    var isCenterCrop = false
    /**
     * Pre-compiled Resource name
     */
    var srcRes: String? = null
    /**
     * Hosted Image resource
     */
    var srcUrl: String? = null
    /**
     * Thumbnail, or backup, to be loaded from Glide in case [srcUrl] is unavailable
     */
    var fallbackUrl: String? = null
    private val cache = FutureDrawable()
    /**
     * Ignores srcUrl entirely; an empty srcRes or a null viewHelper gives null.
     */
    override fun asDrawable(viewHelper: ViewCreator?): Drawable? {
        return if (!TextUtils.isEmpty(srcRes) && viewHelper != null) {
            viewHelper.createDrawableFromResource(srcRes)
        } else null
    }

    override val extraPadding: IntArray? get() {
        return null
    }

    /**
     * srcUrl is used only when the target is an ImageView; any other target, or an ImageView
     * without srcUrl, falls through to srcRes, and with neither set nothing is loaded.
     */
    override fun applyDrawable(target: View, viewHelper: ViewCreator?) {
        val isAndroidView = target is ImageView
        val requestOptions = RequestOptions()
        if (isCenterCrop) {
            requestOptions.centerCrop()
        }
        if (isAndroidView && !TextUtils.isEmpty(srcUrl)) {
            val imageView = target as ImageView

            Log.d("paywall", "loading remote image")
            // Glide keeps the decoded, transformed image on disk rather than the original
            // download.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            val paywallImageFallbackListener = DynaImageFallbackListener(this, imageView, null)
            Glide.with(target.getContext())
                .load(srcUrl)
                .apply(requestOptions)
                .listener(paywallImageFallbackListener)
                .into(imageView)
        } else if (!TextUtils.isEmpty(srcRes)) {
            val context = target.getContext()
            // Looks the name up among this app's drawable resources; getIdentifier returns 0 when
            // nothing matches.
            val drawableId = context.resources.getIdentifier(srcRes, "drawable", context.packageName)
            if (isAndroidView) {
                Glide.with(context)
                    .load(drawableId)
                    .apply(requestOptions)
                    .into((target as ImageView))
            } else {
                // Views that are not ImageView get the drawable as their background instead of
                // image content.
                target.setBackgroundResource(drawableId)
            }
        }
    }

    /**
     * Forwards drawing, alpha, color filter and opacity to trixy once a loaded image has been
     * stored there.
     */
    class FutureDrawable : Drawable() {
        var trixy: Drawable? = null
        private var paywallImageFallbackListener: DynaImageFallbackListener? = null
        /**
         * context must be non-null or the !! throws; a target that is neither a Glide Target nor
         * an ImageView gets a built request that is never started.
         */
        fun <T> buildRequest(paywallImage: ImageModel, target: T, context: Context?) {
            //  determine final Glide options to be used
            val bitmapOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

            if (paywallImage.isCenterCrop) {
                bitmapOptions.centerCrop()
            }

            //  build request & load
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(context!!)
                .load(paywallImage.srcUrl)

            //  store fallback in main request as thumbnail
            if (!TextUtils.isEmpty(paywallImage.fallbackUrl)) {
                // The thumbnail shares the main request's cache and crop options, so both images
                // look alike while the main one loads.
                val thumbnail: RequestBuilder<Drawable> = Glide.with(context)
                    .load(paywallImage.fallbackUrl).apply(bitmapOptions)
                requestBuilder.thumbnail(thumbnail)
            }
            // The listener field stays null until getPaywallImageFallbackListener has run, and
            // without it the loaded image never reaches trixy.
            requestBuilder.apply(bitmapOptions)
                .listener(paywallImageFallbackListener)
            if (target is Target<*>) {
                requestBuilder.into((target as Target<Drawable?>?)!!)
            } else if (target is ImageView) {
                requestBuilder.into(target as ImageView)
            }
            Log.d("paywall", "loading remote image")
        }

        /**
         * Builds the listener on the first call and returns that same one afterwards, so arguments
         * passed on later calls are ignored.
         */
        fun getPaywallImageFallbackListener(paywallImage: ImageModel, imageView: ImageView,
                                            backgroundSupport: BackgroundSupport?): DynaImageFallbackListener? {
            if (paywallImageFallbackListener == null) {
                paywallImageFallbackListener = object : DynaImageFallbackListener(paywallImage, imageView, backgroundSupport) {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        super.onLoadFailed(e, model, target, isFirstResource)
                        // Returning false lets Glide carry on with its normal failure handling
                        // after the parent listener has run.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Only when the parent listener reports the image as handled does this
                        // drawable keep it and redraw; returning true stops Glide from also
                        // setting it on the target.
                        if (super.onResourceReady(resource, model, target, dataSource, isFirstResource)) {
                            trixy = resource
                            invalidateSelf()
                            return true
                        }
                        return false
                    }
                }
            }
            return paywallImageFallbackListener
        }

        override fun draw(canvas: Canvas) {
            if (trixy != null) {
                trixy!!.draw(canvas)
            }
        }

        /**
         * Alpha and color filter reach trixy only if it already exists; values set before an image
         * arrives are dropped and not applied later.
         */
        override fun setAlpha(alpha: Int) {
            if (trixy != null) {
                if (trixy != null) {
                    trixy!!.setAlpha(alpha)
                }
                invalidateSelf()
            }
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            if (trixy != null) {
                if (trixy != null) {
                    trixy!!.colorFilter = colorFilter
                }
                invalidateSelf()
            }
        }

        /**
         * Reports UNKNOWN until an image arrives, then whatever opacity the loaded drawable
         * reports.
         */
        override fun getOpacity(): Int {
            return if (trixy == null) PixelFormat.UNKNOWN else trixy!!.opacity
        }

    }
}
