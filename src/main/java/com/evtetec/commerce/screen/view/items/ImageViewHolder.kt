/*
 * Binds an ImageData item into an image view and an optional scrim. bind picks one crop and loads
 * its URL, or failing that a bundled image resource. It then applies top and bottom margins
 * converted from dp, and shows the scrim only when a crop URL exists and the holder was built with
 * showScrim. unbind has nothing to release.
 */
package com.evtetec.commerce.screen.view.items

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtetec.commerce.screen.view.ImageData
import com.evtetec.commerce.screen.view.ImageData.ImageCrop
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.extensions.showOrGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.R
import com.evtetec.log.DevLog
import com.evtetec.ui.widgets.unison.loadImageWithRatio

class ImageViewHolder(
        itemView: View,
        private val activityHelper: ActivityHelper,
        private val showScrim: Boolean = true
) : ScreenViewHolder<ImageData>(itemView) {
    override fun bind(itemData: ScreenViewHolderItemData<ImageData>) {
        val target = itemView.findViewById<ImageView>(R.id.commerce_image)
        val scrim = itemView.findViewById<ImageView>(R.id.commerce_image_scrim)
        // Null when crops is null or empty; then only imageResource can set the image.
        val crop = selectCrop(itemData.screenItem.crops)
        when {
            crop?.url != null -> {
                // Example: in dark mode with darkUrl null, the plain url is loaded; outside dark
                // mode darkUrl is ignored.
                val darkUrl = if(activityHelper.isDarkMode) crop.darkUrl ?: crop.url else crop.url
                target.loadImageWithRatio(
                    darkUrl,
                    null, null, crop.ratio,
                    { error -> DevLog.error(error ?: RuntimeException(), "Failed to load ${itemData.screenItem}") },
                    R.drawable.card_fallback_image
                )
            }
            itemData.screenItem.imageResource != null -> target.setImageResource(itemData.screenItem.imageResource)
        }
        applyMargins(target, itemData.screenItem)
        // The scrim drawable is only assigned above API 23 (M); on M and below the scrim
        // background is left as it is.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            scrim?.background = scrim?.context?.getDrawable(R.drawable.commerce_scrim)
        }
        scrim?.showOrGone(showScrim && crop?.url != null)
    }

    override fun unbind() = Unit

    private fun applyMargins(imageView: ImageView, imageData: ImageData) {
        val marginTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            imageData.topMargin,
            itemView.resources.displayMetrics
        )
        val marginBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            imageData.bottomMargin,
            itemView.resources.displayMetrics
        )
        (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Horizontal margins are forced to zero; e.g. topMargin 8f at density 2.0 gives 16 px,
            // with any fraction truncated by toInt.
            setMargins(0, marginTop.toInt(), 0, marginBottom.toInt())
            // Assigning the params back makes the view pick up the changed margins.
            imageView.layoutParams = this
        }
    }

    private fun selectCrop(crops: List<ImageCrop>?): ImageCrop? {
        // With two or more crops on a wide-screen configuration the second crop is chosen;
        // otherwise the first, or null.
        return if(crops != null && crops.size > 1 && itemView.context.resources.getBoolean(R.bool.wide_screen)) {
           crops[1]
        } else {
            crops?.firstOrNull()
        }
    }
}
