package com.evtetec.prism.card

/**
 * Defines toggling behavior for a collapsable card element.
 *
 * @property collapsed If `true` the card element is in a collapsed state.
 * @property collapsedLineCount The maximum number of text lines shown in a collapsed state.
 */
data class CollapsableBodyBehavior(
        var collapsed: Boolean,
        var collapsedLineCount: Int
) : Card2.ElementCard.BodyElement.BodyBehavior
