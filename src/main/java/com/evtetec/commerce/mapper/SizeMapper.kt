/*
 * Turns a module's size into a spacer, with height 0 when size is absent.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.prism.components.data.SpacerData

fun Module.toSizeComponent(): SpacerData {
    return SpacerData(
        height = size?.height ?: 0
    )
}
