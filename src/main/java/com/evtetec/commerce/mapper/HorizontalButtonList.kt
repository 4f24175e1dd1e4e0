/*
 * Builds a side-by-side pair of buttons from the module's first two child modules and ignores any
 * further children.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.screen.view.PrismActionListData

internal fun Module.horizontalButtonList(): PrismActionListData? {
    // With no children there is no list; with one child the right button and the separator are
    // null.
    val prismAction1 = modules.getOrNull(0) ?: return null
    val prismAction2 = modules.getOrNull(1)
    return PrismActionListData(
        buttonLeft = prismAction1.button(),
        buttonRight = prismAction2?.button(),
        separator = if (modules.size > 1) "or" else null,
    )
}
