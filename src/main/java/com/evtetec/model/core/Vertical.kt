/*
 * Immutable pair of an optional text and an optional value, both nullable.
 */
package com.evtetec.model.core

data class Vertical(
    val text: String?,
    val value: String?
)
