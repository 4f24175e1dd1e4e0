/*
 * Wraps a single nullable icon string for a content type badge.
 */
package com.evtetec.model.core

data class ContentTypeBadge(
    val icon: String?
)
