/*
 * Converts image modules into image components chosen by the module's style: header, hero or
 * default card. Any other style throws UnsupportedOperationException. Header images keep every
 * crop but only its URLs. Hero and card images keep only crops whose name is a known aspect ratio.
 * A badge icon name selects a bundled drawable, and the first compatible toggle identifier becomes
 * the toggle option.
 */
package com.evtetec.commerce.mapper

import androidx.annotation.DrawableRes
import com.evtetec.api.commerce.model.module.Crop
import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.libCommerce.R

internal fun Module.toHeaderImageData(): ImageData {
	val crops: List<ImageData.Crop>? = image?.crops?.map { it.toHeaderCrop() }
	// The first crop decides which header variant is used
	return if (crops != null && crops.firstOrNull()?.hasUrl == true) {
		// A header module with no image or no crops falls through to Regular with null crops.
		ImageData.Remote(
			crops = crops,
			imageResource = badgeIcon(),
			toggleOption = compatibleToggleIdentifiers.firstOrNull(),
			topMargin = 24f,
			bottomMargin = 8f,
			accessibilityCaption = null
		)
	} else {
		ImageData.Regular(
			crops = crops,
			imageResource = badgeIcon(),
			toggleOption = compatibleToggleIdentifiers.firstOrNull(),
			topMargin = 24f,
			bottomMargin = 8f,
			accessibilityCaption = null
		)
	}
}

internal fun Module.toHeroImageData(): ImageData.Hero = ImageData.Hero(
	toggleOption = compatibleToggleIdentifiers.firstOrNull(),
	crops = toCrops(),
	imageResource = badgeIcon(),
	accessibilityCaption = null
)

/**
 * An explicit imageResource takes precedence over the badge icon.
 */
internal fun Module.toCardImageData(
	topMargin: Float = 24f,
	@DrawableRes imageResource: Int? = null,
	iconSize: Int? = null,
): ImageData.Icon = ImageData.Icon(
	toggleOption = compatibleToggleIdentifiers.firstOrNull(),
	crops = toCrops(),
	imageResource = imageResource ?: badgeIcon(),
	topMargin = topMargin,
	bottomMargin = 8f,
	iconSize = iconSize,
	accessibilityCaption = null
)

internal fun Module.toImageByStyle(): ImageData = when (style) {
	"header" -> toHeaderImageData()
	"hero" -> toHeroImageData()
	"default" -> toCardImageData()
	else -> throw UnsupportedOperationException("Image style [$style] is not supported in libCommerce")
}

/**
 * Known crop names give width over height; for example, "16x9" gives ratio 16f / 9f, about 1.78.
 * Any other name yields null, and toCrops drops it.
 */
private fun Crop.toAspectCrop(): ImageData.Crop? = when (name) {
	"16x9" -> ImageData.Crop(url = url, darkUrl = darkUrl, ratio = 16f / 9f)
	"4x3" -> ImageData.Crop(url = url, darkUrl = darkUrl, ratio = 4f / 3f)
	"4x1" -> ImageData.Crop(url = url, darkUrl = darkUrl, ratio = 4f / 1f)
	"2x1" -> ImageData.Crop(url = url, darkUrl = darkUrl, ratio = 2f)
	else -> null
}

private fun Crop.toHeaderCrop(): ImageData.Crop = ImageData.Crop(
	url = url,
	darkUrl = darkUrl
)

private fun Module.toCrops(): List<ImageData.Crop>? = image?.crops?.mapNotNull { it.toAspectCrop() }

@DrawableRes
private fun Module.badgeIcon(): Int? {
	return when (badge?.icon) {
		"logo" -> R.drawable.logo
		"checkMark" -> R.drawable.check_mark
		else -> null
	}
}
