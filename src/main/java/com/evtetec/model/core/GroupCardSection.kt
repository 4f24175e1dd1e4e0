/*
 * Holds the optional actions, texts, thumbnail and logo for one group card section.
 */
package com.evtetec.model.core

data class GroupCardSection(
    val actions: Actions?,
    val primaryText: String?,
    val secondaryText: String?,
    val thumbnail: Thumbnail?,
    val logo: Thumbnail?
)
