/*
 * Maps a button module to PrismButtonData, deriving the button type, text appearance and margins
 * from the module's style string and turning the action URL into a screen event. The style goes
 * through ButtonStyle.valueOf several times, so a style name that matches no ButtonStyle constant
 * throws IllegalArgumentException. lastItem affects only the bottom margin of the secondary style.
 * products is used only to pick the first purchaseable package for the text with SKUs.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.decisionengine.actionLinkProcessor
import com.evtetec.commerce.decisionengine.purchaseableProduct
import com.evtetec.commerce.screen.view.PrismButtonData
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.commerce.screen.view.TextAppearance
import com.evtetec.model.core.ProductPackage

internal fun Module.button(
    lastItem: Boolean = false,
    products: List<ProductPackage> = emptyList()
): PrismButtonData {
    // Secondary and embedded render as demoted buttons, premium and normal as promoted ones.
    val type: PrismButtonData.PrismButtonType = when (ButtonStyle.valueOf(style)) {
        ButtonStyle.secondary -> PrismButtonData.PrismButtonType.DEMOTED
        ButtonStyle.premium -> PrismButtonData.PrismButtonType.PROMOTED
        ButtonStyle.embedded -> PrismButtonData.PrismButtonType.DEMOTED
        ButtonStyle.normal -> PrismButtonData.PrismButtonType.PROMOTED
    }

    val topMargin: Float = buttonTopMargin(this)
    val bottomMargin: Float = buttonBottomMargin(this, lastItem)

    // The same event also supplies the sku through purchaseableProduct, so a missing or unresolved
    // URL leaves both event and sku null.
    val screenEvent: ScreenEvent? = actionLinkProcessor(action?.url)

    // A null title gives empty text and textWithSkus; otherwise withSkus receives the first
    // purchaseable product, or null when there is none.
    val prismButtonData = PrismButtonData(
        text = title?.getWithoutMarkup() ?: "",
        type = type,
        textAppearance = when (type) {
            PrismButtonData.PrismButtonType.PROMOTED -> TextAppearance.T30
            // Among demoted buttons only embedded uses the smaller T15; secondary keeps T30.
            PrismButtonData.PrismButtonType.DEMOTED -> {
                when (ButtonStyle.valueOf(style)) {
                    ButtonStyle.embedded -> TextAppearance.T15
                    else -> TextAppearance.T30
                }
            }
        },
        event = screenEvent,
        textWithSkus = title?.withSkus(products.firstOrNull { it.purchaseable }) ?: "",
        topMargin = topMargin,
        bottomMargin = bottomMargin,
        toggle = compatibleToggleIdentifiers.firstOrNull(),
        sku = screenEvent?.purchaseableProduct(),
    )

    return prismButtonData
}

private fun buttonBottomMargin(module: Module, lastItem: Boolean): Float {
    val bottomMargin =
        when (ButtonStyle.valueOf(module.style)) {
            // Only the secondary style depends on position: with lastItem true it gets 16f below,
            // otherwise 0f.
            ButtonStyle.secondary -> if (lastItem) 16f else 0f
            ButtonStyle.premium -> 8f
            ButtonStyle.embedded -> 0f
            ButtonStyle.normal -> 8f
        }
    return bottomMargin
}

/**
 * Top margins match the bottom ones except for secondary, which always gets 4f above.
 */
private fun buttonTopMargin(module: Module): Float {
    val topMargin =
        when (ButtonStyle.valueOf(module.style)) {
            ButtonStyle.secondary -> 4f
            ButtonStyle.premium -> 8f
            ButtonStyle.embedded -> 0f
            ButtonStyle.normal -> 8f
        }
    return topMargin
}
