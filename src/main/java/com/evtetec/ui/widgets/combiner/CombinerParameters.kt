package com.evtetec.ui.widgets.combiner

/**
 * A class to group the combiner end point parameter into a typesafe way.
 * @param width in px, max 2000
 * @param height in px, max 2000
 */
data class CombinerParameters(
    val width: Int,
    val height: Int,
    val optionalCombinerParams: OptionalCombinerParameters,
)
