/*
 * A group style of exactly "default" yields a card. Any other style yields a regular container
 * around the same components.
 */
package com.evtetec.commerce.mapper

import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.AbstractCard

internal fun toGroup(
    style: String,
    components: List<Component>,
): Component = when (style) {
    "default" -> AbstractCard.Card(items = components)
    else -> AbstractCard.Regular(items = components)
}
