/*
 * Groups a card's optional tap action with its optional inline actions.
 */
package com.evtetec.model.core

data class Actions(
    val tap: Tap?,
    val inline: List<Inline>?,
)
