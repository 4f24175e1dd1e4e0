/*
 * Maps a module to a bullet view that holds its title as the only bullet (none when the title is
 * null), uses T10 text and takes the first toggle identifier.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.screen.view.PrismBullets
import com.evtetec.commerce.screen.view.TextAppearance

internal fun Module.bulletLabel(): PrismBullets {
    return PrismBullets(
        listOfNotNull(title),
        TextAppearance.T10,
        compatibleToggleIdentifiers.firstOrNull(),
    )
}
