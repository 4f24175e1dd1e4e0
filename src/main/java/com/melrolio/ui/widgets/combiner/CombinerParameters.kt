package com.melrolio.ui.widgets.combiner

/**
 * Combiner parameters to request image combiner endpoint.
 *
 * Required parameters includes width and height to request for image combiner.
 */
data class CombinerParameters(
    val width: Int,
    val height: Int,
    val optionalCombinerParams: OptionalCombinerParameters
)
