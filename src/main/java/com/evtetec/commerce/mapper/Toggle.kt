/*
 * Builds toggle data from a module: its style picks the toggle type, and each toggle item becomes
 * a section, in order.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.api.commerce.model.module.ToggleItem
import com.evtetec.commerce.screen.view.CommerceToggleType
import com.evtetec.commerce.screen.view.ScreenToggleData

/**
 * Only the item at index 0 passes true as the first Section argument.
 */
fun Module.toggle(): ScreenToggleData = ScreenToggleData(
    type = CommerceToggleType.from(style),
    sections = toggleItems.mapIndexed { index: Int, item: ToggleItem ->
        ScreenToggleData.Section(
            index == 0,
            item.identifier,
            item.title,
            subTitleText = item.subtitle,
            promoText = item.promo
        )
    }
)
