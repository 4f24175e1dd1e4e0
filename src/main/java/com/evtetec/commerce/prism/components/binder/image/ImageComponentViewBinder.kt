/*
 * Shared base for the image card binders. Subclasses supply the binding, and resources are read
 * from its root view. The path runs setImages, then pickCrop, then setImage, which loads the crop
 * URL with a placeholder on error or falls back to a local drawable. applyMargins converts dp
 * margins to pixels for views inside a ConstraintLayout.
 */
package com.evtetec.commerce.prism.components.binder.image

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.R
import com.evtetec.log.LogRouter
import com.evtetec.prism.card.CardView2
import com.evtetec.ui.widgets.unison.loadImageWithRatioValue

abstract class ImageComponentViewBinder<Type: ImageData>(private val activityHelper: ActivityHelper): CardView2<Type> {
    abstract val binding: ViewBinding
    private val resources: Resources get() = binding.root.resources

    fun ImageView.applyMargins(topMargin: Float, bottomMargin: Float) {
        // Example: 8 dp at density 3.0 gives 24f, which is then truncated by toInt.
        val topMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topMargin, resources.displayMetrics)
        val bottomMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomMargin, resources.displayMetrics)
        (layoutParams as? ConstraintLayout.LayoutParams)?.run {
            setMargins(0, topMarginPx.toInt(), 0, bottomMarginPx.toInt())
            // Reassigning the layout params makes the view request a new layout so the margins
            // apply.
            layoutParams = this
        }
    }

    /**
     * The second crop is used only when there are at least two crops and the use_alternate_crop
     * resource is true. For example, 3 crops with the flag set picks crops[1]. In any other case
     * the first crop is used.
     */
    fun pickCrop(crops: List<ImageData.Crop>?): ImageData.Crop? = if (crops != null && crops.size > 1 && resources.getBoolean(R.bool.use_alternate_crop)) {
        crops[1]
    } else crops?.first()

    fun ImageView.setImage(crop: ImageData.Crop?, imageResource: Int?) = crop?.url?.let { cropUrl ->
        val imageUrl = if (activityHelper.isDarkMode) crop.darkUrl?.takeIf { it.isNotBlank() } ?: cropUrl else cropUrl
        loadImageWithRatioValue(imageUrl, crop.ratio, {
            // The error callback logs the given throwable, or a new exception naming the crop when
            // none is provided.
            LogRouter.firstChannel.error(it ?: RuntimeException("Failed to load the crop [$crop]"))
        }, errorResourceId = R.drawable.image_placeholder)
    } ?: run {
        imageResource?.let { this.setImageResource(it) }
    }

    fun ImageView.setImages(crops: List<ImageData.Crop>?, imageResource: Int?) {
        setImage(pickCrop(crops), imageResource)
    }
}
