/*
 * Builds promoted or demoted text buttons from a button module. The module's style string selects
 * a ButtonStyle, which sets both the button kind and its margins. The title gives two texts: one
 * with price templates stripped, and one with price tokens bound to the first purchaseable
 * product. The parsed action link supplies both the event and the purchase SKU.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.decisionengine.parsePaywallLink
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.commerce.prism.components.data.enums.TextAppearance
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.model.core.ProductPackage

internal fun Module.toButton(
	products: List<ProductPackage> = listOf(),
	lastItem: Boolean = false,
): PrismTextData {
	// valueOf is case-sensitive. It throws IllegalArgumentException for any style that is not one
	// of the four constant names.
	val buttonStyle: ButtonStyle = ButtonStyle.valueOf(style)
	val topMargin: Float = topMarginFor(buttonStyle)
	val bottomMargin: Float = bottomMarginFor(buttonStyle, lastItem)
	val link: NavigationTarget? = parsePaywallLink(action?.url)

	// secondary and embedded become Demoted buttons. premium and normal become Promoted buttons.
	return when (buttonStyle) {
		ButtonStyle.secondary,
		ButtonStyle.embedded -> toStyledButton(buttonStyle, products, link, topMargin, bottomMargin)
		ButtonStyle.premium,
		ButtonStyle.normal -> toFilledButton(products, link, topMargin, bottomMargin)
	}
}

private fun Module.toStyledButton(
	buttonStyle: ButtonStyle,
	products: List<ProductPackage>,
	link: NavigationTarget?,
	topMargin: Float,
	bottomMargin: Float,
): PrismTextData = PrismTextData.Demoted(
	textWithSkus = title?.bindPriceTokens(
		products.firstOrNull { it.purchaseable }
	).orEmpty(),
	text = title?.stripPriceTemplates().orEmpty(),
	textAppearance = when (buttonStyle) {
		ButtonStyle.embedded -> TextAppearance.T15
		else -> TextAppearance.T30
	},
	sku = link?.purchaseSku,
	event = link,
	topMargin = topMargin,
	bottomMargin = bottomMargin,
	toggleOption = compatibleToggleIdentifiers.firstOrNull()
)

private fun Module.toFilledButton(
	products: List<ProductPackage>,
	link: NavigationTarget?,
	topMargin: Float,
	bottomMargin: Float,
): PrismTextData = PrismTextData.Promoted(
	textWithSkus = title?.bindPriceTokens(
		products.firstOrNull { it.purchaseable }
	).orEmpty(),
	text = title?.stripPriceTemplates().orEmpty(),
	textAppearance = TextAppearance.T30,
	sku = link?.purchaseSku,
	event = link,
	topMargin = topMargin,
	bottomMargin = bottomMargin,
	toggleOption = compatibleToggleIdentifiers.firstOrNull()
)

private fun topMarginFor(buttonStyle: ButtonStyle): Float = when (buttonStyle) {
	ButtonStyle.secondary -> 4f
	ButtonStyle.embedded -> 0f
	ButtonStyle.premium -> 8f
	ButtonStyle.normal -> 8f
}

/**
 * Only secondary depends on position. A secondary button that is last among its siblings gets 4f
 * top and 16f bottom; otherwise it gets 4f and 0f.
 */
private fun bottomMarginFor(buttonStyle: ButtonStyle, lastItem: Boolean): Float = when (buttonStyle) {
	ButtonStyle.secondary -> if (lastItem) 16f else 0f
	ButtonStyle.embedded -> 0f
	ButtonStyle.premium -> 8f
	ButtonStyle.normal -> 8f
}
