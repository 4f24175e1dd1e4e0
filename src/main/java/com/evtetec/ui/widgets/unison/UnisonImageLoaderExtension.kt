/*
 * Extension functions that load remote images into ImageViews. URLs containing one of the listed
 * image hosts get width-sized requests, and all other URLs go straight to UnisonGlideLoader. In
 * loadUnisonImage, blank or non-matching URLs go to loadOrFallback. Otherwise loadSizedImage
 * writes the bucketed view width into the URL's w parameter, waiting for a layout pass while the
 * view has zero height. The ratio loaders also set the ConstraintLayout dimension ratio, either
 * fixed up front or taken from the loaded drawable, and the older entry points delegate to these.
 */
package com.evtetec.ui.widgets.unison

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import com.evtetec.log.LogRouter
import com.evtetec.ui.widgets.glide.NO_OP_ANY
import com.evtetec.view.Bucketer

private val IMAGE_HOSTS = setOf(
    "img.brand-a-sandbox.example",
    "img.brand-a-staging.example",
    "img.brand-a.example",

    "img.brand-b-sandbox.example",
    "img.brand-b-staging.example",
    "img.brand-b.example"
)
private val DIMENSION_PARAMS = setOf("h", "w")
/**
 * These steps are handed to Bucketer.CenterBuckets. The width written into the URL is whatever
 * widthBuckets.bucket returns, not the raw view width.
 */
private val WIDTH_STEPS = listOf(10, 50, 100, 200, 500, 1080, 1620, 2160, 3240, 3840)
private val widthBuckets = Bucketer.CenterBuckets(WIDTH_STEPS)

/**
 * The query is rebuilt from scratch. New parameters override same-named ones already in the URI,
 * and other existing ones are kept after them. An h or w of "0" is dropped, so the URI's own value
 * survives. Example: ?w=300&fmt=webp with {w=200} gives ?w=200&fmt=webp, and with {w=0} it gives
 * ?w=300&fmt=webp.
 */
private fun Uri.withQueryParameters(parameterMap: Map<String, String>): Uri = buildUpon()
    .clearQuery()
    .apply {
        parameterMap.filter { (key, value) -> value != "0" || key !in DIMENSION_PARAMS }
            .mergeQueryParameters(this@withQueryParameters)
            .forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
    }
    .build()

private fun ImageView.loadSizedImage(
    path: Uri,
    placeholder: Drawable?,
    shouldCenterCrop: Boolean,
    shouldCircleCrop: Boolean,
    onSuccess: (Drawable) -> Unit,
    onFailure: (Throwable?) -> Unit
) {
    // If rewriting the query throws IllegalStateException, the unchanged path is used. The finally
    // block starts the load either way.
    var uri = path
    try {
        uri = path.withQueryParameters(
            UnisonImageParameters(width = widthBuckets.bucket(width)).toQueryParameters()
        )
    } catch (e: IllegalStateException) {
        LogRouter.firstChannel.logException(e)
    } finally {
        UnisonGlideLoader.loadImage(
            uri.toString(),
            this,
            onSuccess,
            onFailure,
            placeholder,
            shouldCenterCrop,
            shouldCircleCrop
        )
    }
}

/**
 * Map entries come first and win. Names found only in the URI keep the value from
 * getQueryParameter, which returns the first value, so a repeated parameter collapses to one.
 */
private fun Map<String, String>.mergeQueryParameters(uri: Uri): Map<String, String?> =
    keys.asSequence()
        .plus(uri.queryParameterNames)
        .distinct()
        .associate {
            when {
                containsKey(it) -> it to this[it]
                else -> it to uri.getQueryParameter(it)
            }
        }

@Deprecated(
    "keeping this method for backward compatibility. use loadUnisonImage and pass appropriate callback and errorDrawable as param",
    replaceWith = ReplaceWith(
        "loadUnisonImage(url, placeholder, errorDrawable, onSuccess, onFailure)",
        "com.evtetec.ui.widgets.unison.loadUnisonImage"
    )
)
/**
 * With a blank URL, shows errorDrawable if one is given, and otherwise calls onFailure(null). A
 * failed load makes the same choice without passing on Glide's throwable, so onFailure only ever
 * receives null here.
 */
fun ImageView.loadOrFallback(
    url: String?,
    placeholder: Drawable?,
    errorDrawable: Drawable?,
    onFailure: (Throwable?) -> Unit
) {
    when {
        url.isNullOrBlank() && errorDrawable != null -> UnisonGlideLoader.showDrawable(
            errorDrawable,
            this
        )
        url.isNullOrBlank() -> onFailure(null)
        else -> UnisonGlideLoader.loadImage(
            url,
            this,
            onSuccess = NO_OP_ANY,
            onFailure = {
                errorDrawable?.let { drawable ->
                    UnisonGlideLoader.showDrawable(drawable, this)
                } ?: onFailure(null)
            },
            placeholder = placeholder
        )
    }
}

/**
 * This is a substring match over the whole URL string, so a listed host counts even when it
 * appears in the path or query.
 */
private fun String.isUnisonHost() = IMAGE_HOSTS.any { host -> contains(host) }

/**
 * The returned handler sets the error background, then forwards the throwable.
 * UnisonGlideLoader.loadImage resets the background to transparent at the start of each load.
 */
fun ImageView.createErrorHandler(
    errorResourceId: Int?, onError: (Throwable?) -> Unit
) = { e: Throwable? ->
    errorResourceId?.let { setBackgroundResource(it) }
    onError(e)
}

/** This function is deprecated [loadUnisonImage]
 * use [loadUnisonImage] instead if this is being used by Unison hosted urls
 * and use[UnisonGlideLoader.loadImage], if not.*/
@Deprecated(
    "keeping this method for backward compatibility.",
    replaceWith = ReplaceWith(
        "loadUnisonImage(url, null, null, false, onSuccess, onFailure)",
        "com.evtetec.ui.widgets.unison.loadUnisonImage"
    )
)
fun ImageView.loadImage(
    url: String?,
    placeholder: Drawable? = null,
    onSuccess: (Drawable) -> Unit = NO_OP_ANY,
    onFailure: (Throwable?) -> Unit = NO_OP_ANY
) {
    // URLs on non-matching hosts skip width sizing. Matching ones go through loadUnisonImage,
    // which repeats the host check.
    if (url.isNullOrBlank()) onFailure(null)
    else if (!url.isUnisonHost()) {
        UnisonGlideLoader.loadImage(
            url,
            this,
            onSuccess = onSuccess,
            onFailure = onFailure,
            placeholder = placeholder
        )
    } else loadUnisonImage(url, placeholder, onSuccess = onSuccess, onFailure = onFailure)
}

@Deprecated(
    "keeping this method for backward compatibility. use loadImageWithRatio and pass appropriate callback and errorDrawable as param",
    replaceWith = ReplaceWith(
        "loadImageWithRatio(value, onError = onError, errorResourceId =errorResourceId)",
        "com.evtetec.ui.widgets.unison.loadImageWithRatio"
    )
)
fun ImageView.loadImageWithRatioValue(
    imageUrl: String,
    ratio: Float,
    onError: (Throwable?) -> Unit = RatioErrorCallback,
    errorResourceId: Int? = null
) = loadImageWithRatio(
    imageUrl, null, null, ratio, onError = onError, errorResourceId = errorResourceId
)

@Deprecated(
    "keeping this method for backward compatibility. use loadImageWithRatio and pass appropriate callback and errorDrawable as param",
    replaceWith = ReplaceWith(
        "loadImageWithRatio(url, onError = onError, errorResourceId =errorResourceId)",
        "com.evtetec.ui.widgets.unison.loadImageWithRatio"
    )
)
fun ImageView.loadImageWithDimensionRatio(
    imageUrl: String?,
    ratioWidth: Int?,
    ratioHeight: Int?,
    onError: (Throwable?) -> Unit = RatioErrorCallback,
    errorResourceId: Int? = null
) = loadImageWithRatio(
    imageUrl,
    ratioWidth?.toString(),
    ratioHeight?.toString(),
    null,
    onError = onError,
    errorResourceId = errorResourceId
)

/** This is to load image with provided ratio values.
 * pass onError callback if we need to do anything with this in Error cases
 * errorResourceId, if provided, sets that on the background of imageview
 * */
fun ImageView.loadImageWithRatio(
    imageUrl: String?,
    ratioWidth: String?,
    ratioHeight: String?,
    ratio: Float?,
    onError: (Throwable?) -> Unit = UnisonErrorCallback,
    errorResourceId: Int? = null
) {

    // require throws IllegalArgumentException unless the view's layout params are ConstraintLayout
    // params, and it does so before any loading starts.
    layoutParams
        .let { params ->
            require(params is ConstraintLayout.LayoutParams)
            // Sets the ratio from the drawable's intrinsic size; for example, a 640x480 image
            // gives "640:480".
            fun onSuccess(imageDrawable: Drawable?) {
                params.dimensionRatio =
                    "${imageDrawable?.intrinsicWidth}:${imageDrawable?.intrinsicHeight}"
            }
            when {
                // A fixed ratio takes priority: 1.5f is written as "1.5". No success callback is
                // passed, so the ratio stays after loading.
                ratio != null -> {
                    params.dimensionRatio = ratio.toString()
                    loadImage(
                        imageUrl,
                        onFailure = createErrorHandler(errorResourceId, onError)
                    )
                }
                // The provisional ratio, for example "16:9", is set at once, and onSuccess later
                // replaces it with the drawable's own size. If either part is blank, the else
                // branch loads through UnisonGlideLoader without host sizing, and the ratio comes
                // only from the drawable.
                !ratioWidth.isNullOrBlank() && !ratioHeight.isNullOrBlank() -> {
                    params.dimensionRatio = "$ratioWidth:$ratioHeight"
                    loadImage(
                        imageUrl,
                        onSuccess = ::onSuccess,
                        onFailure = createErrorHandler(errorResourceId, onError)
                    )
                }
                else -> UnisonGlideLoader.loadImage(
                    imageUrl,
                    this,
                    onSuccess = ::onSuccess,
                    onFailure = createErrorHandler(errorResourceId, onError)
                )
            }
        }
}

/** This function is to be deprecated to [loadUnisonImage]
 * use [loadUnisonImage] instead if this is being used by Unison hosted urls
 * and use[UnisonGlideLoader.loadImage], if not.*/
@Deprecated(
    "keeping this method for backward compatibility.",
    replaceWith = ReplaceWith(
        "loadUnisonImage(url, placeholder, errorDrawable, shouldCenterCrop, shouldCircleCrop, onSuccess, onFailure)",
        "com.evtetec.ui.widgets.unison.loadUnisonImage"
    )
)
fun ImageView.loadUnisonImage(
    url: String?,
    placeholder: Drawable? = null,
    errorDrawable: Drawable? = null,
    shouldCenterCrop: Boolean = false,
    shouldCircleCrop: Boolean = false,
    onSuccess: (Drawable) -> Unit = UnisonSuccessCallback,
    onFailure: (Throwable?) -> Unit = UnisonErrorCallback
) {
    // Blank URLs and non-matching hosts skip sizing entirely and use the fallback drawable logic
    // instead.
    if (url.isNullOrBlank() || !url.isUnisonHost()) {
        loadOrFallback(url, placeholder, errorDrawable, onFailure)
        return
    }

    // With a height of 0, loading waits for the next layout change, so the width used for sizing
    // is read after that layout.
    when (height == 0) {
        true -> {
            url.toUri().let { uri ->
                addOnLayoutChangeListener(
                    createLayoutChangeListener(
                        uri, this, placeholder, shouldCenterCrop, shouldCircleCrop, onSuccess, onFailure
                    )
                )
            }
        }
        false -> loadSizedImage(
            url.toUri(),
            placeholder,
            shouldCenterCrop,
            shouldCircleCrop,
            onSuccess,
            onFailure
        )
    }
}

private fun loadImageUri(
    view: ImageView,
    uri: Uri,
    drawable: Drawable?,
    shouldCenterCrop: Boolean,
    shouldCircleCrop: Boolean,
    onSuccess: (Drawable) -> Unit,
    onFailure: (Throwable?) -> Unit
) {
    // Sizes the URI to this view's current width and starts the Glide load.
    view.loadSizedImage(
        uri,
        drawable,
        shouldCenterCrop,
        shouldCircleCrop,
        onSuccess,
        onFailure
    )
}

fun createLayoutChangeListener(
    uri: Uri,
    imageView: ImageView,
    placeholder: Drawable?,
    shouldCenterCrop: Boolean,
    shouldCircleCrop: Boolean,
    onSuccess: (Drawable) -> Unit,
    onFailure: (Throwable?) -> Unit
): View.OnLayoutChangeListener {
    return object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing itself first makes the listener run only once, on the first layout change,
            // whatever the new bounds are. It then loads into imageView, not into the view
            // argument.
            imageView.removeOnLayoutChangeListener(this)
            loadImageUri(
                imageView,
                uri,
                placeholder,
                shouldCenterCrop,
                shouldCircleCrop,
                onSuccess,
                onFailure
            )
        }
    }
}
