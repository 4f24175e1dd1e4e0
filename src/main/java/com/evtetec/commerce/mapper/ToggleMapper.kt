/*
 * Builds a toggle section group from a module. Each toggle item becomes a ToggleSection, with only
 * the first marked as default, and the module's style picks the default or stacked layout.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.SectionGroup
import com.evtetec.commerce.prism.components.data.ToggleSection
import com.evtetec.commerce.prism.components.data.enums.ToggleType

fun Module.toToggleComponent(): Component {
    // An empty toggleItems list yields a group with no sections and no default.
    val toggleItems = toggleItems.mapIndexed { index, item ->
        ToggleSection(
            isDefault = index == 0,
            key = item.identifier,
            titleText = item.title,
            subTitleText = item.subtitle,
            promoText = item.promo,
            sku = item.sku,
        )
    }

    return when (ToggleType.fromValue(style)) {
        ToggleType.DEFAULT -> SectionGroup.Default(sections = toggleItems)
        ToggleType.STACKED -> SectionGroup.Stacked(sections = toggleItems)
    }
}
