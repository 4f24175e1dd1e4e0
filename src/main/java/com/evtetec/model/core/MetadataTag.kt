/*
 * Holds three nullable strings: a tag action, a category and a title.
 */
package com.evtetec.model.core

data class MetadataTag(
    val tagAction: String?,
    val category: String?,
    val title: String?
)
