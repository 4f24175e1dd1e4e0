/*
 * Loads remote images into an ImageView, rewriting URLs that name one of the known image hosts so
 * their query carries parameters built from the view's width snapped to a preset bucket. Public
 * loaders first split on the URL: blank or other-host URLs go to a plain load or an error path,
 * while host URLs are sized at once if the view has a nonzero height, or else after its next
 * layout through a one-shot listener. The sized path runs through assembleAndApplyUrl, which
 * buckets the width, merges the parameters into the query with applyParameters, and hands the
 * final string to the shared loadImage calls. The ratio loaders also set a ConstraintLayout
 * dimension ratio, either fixed up front or taken from the loaded drawable's size.
 */
package com.melrolio.ui.widgets.unison

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import com.melrolio.ui.widgets.glide.NO_OP_ANY
import kotlin.math.abs

/**
 * A URL counts as one of these images when its full text contains any entry here as a substring;
 * see isUnisonImage.
 */
private val UNISON_IMAGE_HOSTS: Set<String> = setOf("img-stage.example", "img-qa.example", "img.example")

/**
 * Keys whose value "0" is dropped by applyParameters rather than written into the query.
 */
private val NON_ZERO_PARAMS: Set<String> = setOf("h", "w", "q")

/**
 * Widths in pixels that closestBucket snaps to; being a Set, it is sorted into presetBuckets
 * before use.
 */
private val presetWidthList: Set<Int> = setOf(1, 50, 100, 200, 500, 1080, 1500, 2160, 3240, 4320)

val imageWidthBucketing = object : ScaledImageBucketing {
    val presetBuckets: List<Int> = presetWidthList.sorted()

    // Widths below 1, such as 0 from a view not yet measured, come back unchanged. Example: 300
    // walks 1, 50, 100, 200, then 500 is farther (200 against 100), so 200 is returned; a tie such
    // as 75 between 50 and 100 picks the later 100, and a width above 4320 gives 4320.
    override fun closestBucket(expectedSize: Int): Int {
        return if (expectedSize < 1) {
            expectedSize
        } else {
            findClosestValue(presetBuckets, 0, expectedSize, Int.MIN_VALUE)
        }
    }

    // Walks the sorted buckets as long as each one is at least as close to the target as the previous one.
    private fun findClosestValue(bucketsList: List<Int>,
                                 currentIndex: Int,
                                 target: Int,
                                 closest: Int): Int {
        // Stops at the end of the list, on an exact match, or at the first bucket farther away
        // than the one before; because the list is sorted, distances fall and then rise, so that
        // first rise marks the closest.
        return if (bucketsList.size > currentIndex && target != closest &&
                abs(bucketsList[currentIndex] - target) <= abs(closest - target)
        ) {
            findClosestValue(bucketsList, currentIndex + 1, target, bucketsList[currentIndex])
        } else {
            closest
        }
    }
}

/**
 * Plain substring test on the whole string, so a host name appearing in the path or query also
 * matches.
 */
private fun String.isUnisonImage(): Boolean {
    return UNISON_IMAGE_HOSTS.any {
        this.contains(it)
    }
}

/**
 * The width drives the bucket, but readiness is judged by height: a zero height defers the load to
 * the first layout change. Blank or non-host URLs skip resizing and go to fallbackHandling.
 */
fun ImageView.loadUnisonImage(url: String?, placeholder: Drawable? = null, errorDrawable: Drawable? = null) {
    if (url.isNullOrBlank() || !url.isUnisonImage()) { // fallback handling for non-unison images
        this.fallbackHandling((url), placeholder, errorDrawable)
    } else if (this@loadUnisonImage.height != 0) {
        this@loadUnisonImage.assembleAndApplyUrl(url.toUri(), placeholder)
    } else {
        addOnLayoutChangeListener(onLayoutChangeListener(url.toUri(), this@loadUnisonImage, placeholder))
    }
}

fun ImageView.loadUnisonImage(url: String?, placeholder: Drawable? = null, @DrawableRes errorResourceId: Int) {
    // Clears both image and background up front, since errors are shown as a background and would
    // otherwise remain from an earlier load.
    this.setImageResource(0)
    this.setBackgroundResource(0)

    // Ignores the throwable and only shows errorResourceId as the background; passed as the
    // failure callback on every branch.
    fun onError(ex: Throwable?) { this@loadUnisonImage.setBackgroundResource(errorResourceId) }

    if (url.isNullOrBlank() || !url.isUnisonImage()) { // fallback handling for non-unison images
        this.fallbackHandling(url, placeholder, function = ::onError)
    } else if (this@loadUnisonImage.height != 0) {
        this@loadUnisonImage.assembleAndApplyUrl(url.toUri(), placeholder, onFailure = ::onError)
    } else {
        addOnLayoutChangeListener(onLayoutChangeListener(url.toUri(), this@loadUnisonImage, placeholder, ::onError))
    }
}

/**
 * errorDrawable wins over function: a blank URL shows the drawable if there is one, otherwise
 * calls function(null); a load failure follows the same rule through onError, which passes null
 * rather than the throwable.
 */
private fun ImageView.fallbackHandling(url: String?, placeholder: Drawable? = null, errorDrawable: Drawable? = null, function: (Throwable?) -> Unit = {}) {
    fun onError(ex: Throwable?) {
        if (errorDrawable != null) loadImage(errorDrawable, this@fallbackHandling)
        else function(null)
    }

    if (url.isNullOrBlank() && errorDrawable != null) {
        loadImage(errorDrawable, this@fallbackHandling)
    } else if (url.isNullOrBlank()) {
        function(null)
    } else {
        loadImage((url), this@fallbackHandling, onFailure = ::onError, placeholder = placeholder)
    }
}


/**
 * Callback-only variant: a blank or non-host URL is reported as onError(null) without starting any
 * load.
 */
fun ImageView.loadUnisonImage(url: String?, onSuccess: (Drawable?) -> Unit, onError: (Throwable?) -> Unit) {
    if (url.isNullOrBlank() || !url.isUnisonImage()) {
        onError(null)
    } else if (this.height != 0) {
        assembleAndApplyUrl(url.toUri(), onSuccess, onError)
    } else {
        addOnLayoutChangeListener(onLayoutChangeListener(url.toUri(), this, onSuccess, onError))
    }
}

fun ImageView.loadImageWithRatio(
        imageUrl: String?,
        ratioWidth: String?,
        ratioHeight: String?,
        ratio: Float?,
        onError: (Throwable?) -> Unit,
        errorResourceId: Int? = null,
) {
    val layoutParams = this.layoutParams
    // Throws IllegalArgumentException for any other kind of params; after it, layoutParams is
    // smart-cast so dimensionRatio can be set.
    require(layoutParams is ConstraintLayout.LayoutParams) // Currently only support ConstraintLayout

    // Sets the ratio from the loaded drawable's intrinsic size, e.g. 1200 by 800 gives "1200:800".
    fun onSuccess(d: Drawable?) {
        layoutParams.dimensionRatio = "${d?.intrinsicWidth}:${d?.intrinsicHeight}"
    }

    // A float ratio is fixed and never replaced; a width:height pair is set first and then
    // overwritten by onSuccess once the drawable loads; with neither, the ratio comes only from
    // the drawable and the load is not posted.
    if (ratio != null) {
        layoutParams.dimensionRatio = "$ratio"
        // Posting defers the load to a later turn of the UI thread, after the new ratio has been
        // set.
        this@loadImageWithRatio.post {
            this@loadImageWithRatio.loadImage(imageUrl, onFailure = this@loadImageWithRatio.loadErrorResource(errorResourceId, onError))
        }
    } else if (ratioWidth?.isNotBlank() == true && ratioHeight?.isNotBlank() == true) {
        layoutParams.dimensionRatio = "$ratioWidth:$ratioHeight"
        this@loadImageWithRatio.post {
            this@loadImageWithRatio.loadImage(imageUrl, onSuccess = ::onSuccess, onFailure = this@loadImageWithRatio.loadErrorResource(errorResourceId, onError))
        }
    } else {
        loadImage(imageUrl, this@loadImageWithRatio, ::onSuccess, this@loadImageWithRatio.loadErrorResource(errorResourceId, onError))
    }
}

/**
 * Builds a failure callback that first sets errorResourceId as the background, when given, then
 * forwards the throwable to onError.
 */
private fun ImageView.loadErrorResource(errorResourceId: Int?, onError: (Throwable?) -> Unit): (Throwable?) -> Unit {
    return { ex ->
        if (errorResourceId != null) this@loadErrorResource.setBackgroundResource(errorResourceId)
        onError(ex)
    }
}

fun ImageView.loadImageWithRatio(
        imageUrl: String?,
        ratioWidth: Int?,
        ratioHeight: Int?,
        onError: (Throwable?) -> Unit = {},
        @DrawableRes errorResourceId: Int? = null,
) {
    // Example: 16 and 9 become "16:9"; a null in either falls through to the drawable-derived
    // ratio.
    loadImageWithRatio(imageUrl, ratioWidth?.toString(), ratioHeight?.toString(), null, onError, errorResourceId)
}

fun ImageView.loadImageWithRatio(
        imageUrl: String,
        ratio: Float,
        onError: (Throwable?) -> Unit = {},
        @DrawableRes errorResourceId: Int? = null,
) {
    // A float such as 1.5 is written as the ratio text "1.5".
    loadImageWithRatio(imageUrl, null, null, ratio, onError, errorResourceId)
}

fun ImageView.loadImage(
        url: String?,
        placeholder: Drawable? = null,
        onSuccess: (Drawable?) -> Unit = NO_OP_ANY,
        onFailure: (Throwable?) -> Unit = NO_OP_ANY,
) {
    // A null or blank URL fails at once with a null throwable and starts no load.
    if (url.isNullOrBlank()) {
        onFailure(null)
    } else if (!url.isUnisonImage()) { // fallback handling for non-unison images
        loadImage((url), this@loadImage, onFailure = onFailure, placeholder = placeholder)
    } else {
        this@loadImage.assembleAndApplyUrl(url.toUri(), placeholder, onSuccess, onFailure)
    }
}

private fun ImageView.assembleAndApplyUrl(
        path: Uri,
        placeholder: Drawable?,
        onSuccess: (Drawable?) -> Unit = NO_OP_ANY,
        onFailure: (Throwable?) -> Unit = NO_OP_ANY,
) {
    // Uses the current width: 0 stays 0 after bucketing, while 300 becomes 200.
    val bucket = imageWidthBucketing.closestBucket(this@assembleAndApplyUrl.width)
    val params = UnisonImageParameters(bucket).toMap()
    loadImage(path.applyParameters(params).toString(), this@assembleAndApplyUrl, onSuccess, onFailure, placeholder)
}

private fun ImageView.assembleAndApplyUrl(path: Uri, onSuccess: (Drawable?) -> Unit, onFailure: (Throwable?) -> Unit = NO_OP_ANY) {
    val bucket = imageWidthBucketing.closestBucket(this@assembleAndApplyUrl.width)
    val params = UnisonImageParameters(bucket).toMap()
    loadImage(path.applyParameters(params).toString(), this@assembleAndApplyUrl, onSuccess, onFailure)
}

fun Uri.applyParameters(parameterMap: Map<String, String>): Uri {
    // The query is cleared and rebuilt from computeQueryParameters, which reads the original Uri,
    // so existing keys survive and a key with several values keeps only its first.
    val newUriBuilder = this.buildUpon().clearQuery()
    // Example: with w of "0" in the map and ?w=300 in the URL, w is filtered out here and the URL
    // keeps w=300; a "0" under any other key is written as is.
    val filteredParameters = parameterMap.filterNot { it.value == "0" && it.key in NON_ZERO_PARAMS }
    return newUriBuilder
            // computeQueryParameters also carries over the URL's other keys, read from the original Uri.
            .apply { computeQueryParameters(filteredParameters).forEach { entry -> appendQueryParameter(entry.key, entry.value) } }
            .build()
}
/**
 * Resource motivation
 * Suppose the current query parameter is ?w=100&h=200&a=400 and I'm trying to apply ?w=400&h=100: the resulting query parameters should be ?w=400&h=100&a=400.
 */
private fun Uri.computeQueryParameters(parameterMap: Map<String, String>): Map<String, String?> {
    // New keys come first, then the URL's remaining keys; distinct removes keys present in both,
    // and the new values win over the URL's.
    return (parameterMap.keys.asSequence() + queryParameterNames)
            .distinct()
            .associateWith {
                if (it in parameterMap) parameterMap[it] else getQueryParameter(it)
            }
}

private fun onLayoutChangeListener(path: Uri, targetView: ImageView, placeholder: Drawable?, onFailure: (Throwable?) -> Unit = NO_OP_ANY) = object : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes the listener one-shot, so later layouts do not reload; at
        // this point the view has been laid out, so its width can be bucketed.
        targetView.removeOnLayoutChangeListener(this)
        targetView.assembleAndApplyUrl(path, placeholder, onFailure = onFailure)
    }
}

/**
 * Same one-shot behavior, carrying success and failure callbacks instead of a placeholder.
 */
private fun onLayoutChangeListener(path: Uri, targetView: ImageView, onSuccess: (Drawable?) -> Unit = NO_OP_ANY, onFailure: (Throwable?) -> Unit = NO_OP_ANY) = object : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        targetView.removeOnLayoutChangeListener(this)
        targetView.assembleAndApplyUrl(path, onSuccess, onFailure)
    }
}
