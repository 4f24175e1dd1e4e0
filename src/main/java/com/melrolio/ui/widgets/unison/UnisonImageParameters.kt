/*
 * Holds width and quality for a scaled image request and serializes them as string entries; for
 * example, width 400 gives w=400 and q=85.
 */
package com.melrolio.ui.widgets.unison

data class UnisonImageParameters(
    val width: Int,
    val quality: Int = DEFAULT_QUALITY
) {
    /**
     * Serializes the values from the [UnisonImageParameters] to map entries.
     */
    fun toMap() = mutableMapOf(
        PARAM_WIDTH to width.toString(),
        PARAM_QUALITY to quality.toString()
    )
}

internal const val PARAM_WIDTH = "w"
internal const val PARAM_HEIGHT = "h"
internal const val PARAM_QUALITY = "q"

internal const val DEFAULT_QUALITY = 85
