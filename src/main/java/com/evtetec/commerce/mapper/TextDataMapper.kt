/*
 * Wraps a module's title as a single bullet item, or gives no items when the title is null, using
 * the given text appearance.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.commerce.prism.components.data.enums.TextAppearance

internal fun Module.toTextData(textAppearance: TextAppearance): BulletsData = BulletsData(
    textItems = title?.let { listOf(it) } ?: emptyList(),
    textAppearance = textAppearance,
    toggleOption = compatibleToggleIdentifiers.firstOrNull()
)
