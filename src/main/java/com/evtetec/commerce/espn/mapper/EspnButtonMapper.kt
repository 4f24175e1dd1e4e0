package com.evtetec.commerce.espn.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.decisionengine.parsePaywallLink
import com.evtetec.commerce.prism.components.data.legacy.LegacyButtonData

/**
 * Maps a "normal" styled button module to a gold legacy button.
 */
internal fun Module.toLegacyButtonData(): LegacyButtonData {
    // A missing title gives empty button text. The analytics default flag is always set.
    return LegacyButtonData(
        text = title ?: "",
        type = LegacyButtonData.ButtonType.GOLD,
        event = parsePaywallLink(action?.url),
        toggleOption = null
    )
}
