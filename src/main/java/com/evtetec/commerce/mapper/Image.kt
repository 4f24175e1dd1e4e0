/*
 * Maps an image module to ImageData. The style picks the image type, which sets the margins and
 * how crops are read, and the badge icon chooses an optional drawable. Hero images get no margins,
 * and every other type gets 24 above and 8 below.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Crop
import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.screen.view.CommerceImageType
import com.evtetec.commerce.screen.view.ImageData
import com.evtetec.libCommerce.R

internal fun Module.image(): ImageData {
    val type: CommerceImageType = CommerceImageType.from(style)
    val topMargin =
        if (type != CommerceImageType.HERO) 24f else 0f
    val bottomMargin =
        if (type != CommerceImageType.HERO) 8f else 0f
    return ImageData(
        crops = parseImages(this, type),
        imageResource = when (badge?.icon) {
            // A missing badge, or any icon other than the two constants below, gives no drawable.
            CHECK_MARK -> R.drawable.ic_success
            LOGO -> R.drawable.commerce_logo
            else -> null
        },
        toggle = compatibleToggleIdentifiers.firstOrNull(),
        type = type,
        topMargin = topMargin,
        bottomMargin = bottomMargin
    )
}

private fun parseImages(module: Module, type: CommerceImageType): MutableList<ImageData.ImageCrop> {
    val images = mutableListOf<ImageData.ImageCrop>()
    // A null image or crop list yields an empty list; crops that parseCrop rejects are dropped and
    // the rest keep their order.
    module.image?.crops?.forEach { crop ->
        parseCrop(crop, type)?.let { images.add(it) }
    }
    return images
}

private fun parseCrop(crop: Crop, type: CommerceImageType): ImageData.ImageCrop? {
    // Header images accept every crop without an aspect ratio, while other types keep only the
    // four named crops, with the ratio as width over height; for example, 16x9 gives about 1.78.
    return if (type == CommerceImageType.HEADER) {
        ImageData.ImageCrop(crop.url, crop.darkUrl)
    } else if (crop.name == "2x1") {
        ImageData.ImageCrop(crop.url, crop.darkUrl, 2f)
    } else if (crop.name == "4x1") {
        ImageData.ImageCrop(crop.url, crop.darkUrl, 4f)
    } else if (crop.name == "16x9") {
        ImageData.ImageCrop(crop.url, crop.darkUrl, 16f / 9f)
    } else if (crop.name == "4x3") {
        ImageData.ImageCrop(crop.url, crop.darkUrl, 4f / 3f)
    } else {
        null
    }
}

/**
 * Badge icon names matched exactly, including case, when choosing the drawable.
 */
private const val CHECK_MARK = "checkMark"

private const val LOGO = "logo"
