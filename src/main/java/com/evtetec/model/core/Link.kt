/*
 * Holds a URL together with its Int start and length values.
 */
package com.evtetec.model.core

data class Link(
    val start: Int,
    val length: Int,
    val url: String
)
