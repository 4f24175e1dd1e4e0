package com.evtetec.model.core

/**
 * A photo's image: where it is, its placeholder and credit, whether fetching it needs an image token, its ratio, and
 * its crops (kept in their own table).
 */
data class PhotoImage(
    val url: String? = null,
    val placeholder: String? = null,
    val imageTokenRequired: Boolean = false,
    val credit: String? = null,
    val ratio: AspectRatio? = null,
    val crops: Set<Crop> = emptySet()
)
