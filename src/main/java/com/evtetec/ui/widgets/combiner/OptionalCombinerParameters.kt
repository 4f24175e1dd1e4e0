package com.evtetec.ui.widgets.combiner

/**
 * Optional combiner parameters with default values.
 * Null values are left out of the combiner query.
 */
data class OptionalCombinerParameters(
    val scaleType: CombinerScaleType = CombinerScaleType.BORDER,
    val moveX: Int? = null,
    val moveY: Int? = null,
    val grayScale: Boolean = false,
    val transformationMode: CombinerTransformationMode? = null,
    val compressQuality: Int = 80,
    val backgroundColor: BackgroundColor? = null,
)
