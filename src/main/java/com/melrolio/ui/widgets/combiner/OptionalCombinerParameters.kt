package com.melrolio.ui.widgets.combiner

/**
 * Optional combiner parameters to request image combiner endpoint.
 */
data class OptionalCombinerParameters(
    val scaleType: CombinerScaleType = CombinerScaleType.BORDER,
    val moveX: Int? = null,
    val moveY: Int? = null,
    val grayScale: Boolean = false,
    val transformationMode: CombinerTransformationMode? = null,
    val compressQuality: Int = DEFAULT_COMPRESS_QUALITY,
    val backgroundColor: BackgroundColor? = null
)
