/*
 * Describes an image component whose view type is chosen from its CommerceImageType and whether
 * its first crop carries a URL. It can also report every light and dark URL across its crops.
 * Parceling for it and for ImageCrop is generated by @Parcelize.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Data for an image related component.
 */
@Parcelize
data class ImageData(val crops: List<ImageCrop>? = null,
                     val imageResource: Int? = null,
                     override val toggle: String? = null,
                     val type: CommerceImageType = CommerceImageType.DEFAULT,
                     val topMargin: Float = 0f,
                     val bottomMargin: Float = 0f) : ScreenItem(), Parcelable {

    /**
     * Only the first crop decides between remote and local header views. For example, HEADER with
     * a first crop url "a" gives REMOTE_IMAGE_VIEW_TYPE, while HEADER with null crops or a blank
     * url gives IMAGE_VIEW_TYPE; types other than DEFAULT, HERO and HEADER fall back to the icon
     * view.
     */
    override fun viewType(): ScreenItemViewType =
            if (type == CommerceImageType.DEFAULT) {
                ScreenItemViewType.ICON_IMAGE_VIEW_TYPE
            } else if (type == CommerceImageType.HERO) {
                ScreenItemViewType.HERO_IMAGE_VIEW_TYPE
            } else if (type == CommerceImageType.HEADER && crops?.firstOrNull()?.hasImage() == true) { //If image has been passed, use remote view
                ScreenItemViewType.REMOTE_IMAGE_VIEW_TYPE
            } else if (type == CommerceImageType.HEADER) {
                ScreenItemViewType.IMAGE_VIEW_TYPE
            } else {
                ScreenItemViewType.ICON_IMAGE_VIEW_TYPE
            }

    /**
     * Returns an empty set when crops is null; a URL shared by several crops appears once, and
     * blank URLs are kept because only nulls are skipped.
     */
    fun allUrls(): Set<String> {
        val urls = mutableSetOf<String>()
        crops?.forEach { crop ->
            crop.url?.let {
                urls.add(it)
            }
            crop.darkUrl?.let {
                urls.add(it)
            }
        }
        return urls
    }

    /**
     * Holds Image URL and ratio data.
     */
    @Parcelize
    data class ImageCrop(
            val url: String?,
            val darkUrl: String? = null,
            val ratio: Float = 1f) : Parcelable {
        /**
         * Only url is checked, so a crop with just a darkUrl counts as having no image.
         */
        fun hasImage(): Boolean = !url.isNullOrBlank()
    }
}
