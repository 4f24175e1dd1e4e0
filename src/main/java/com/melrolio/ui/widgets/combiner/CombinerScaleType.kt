package com.melrolio.ui.widgets.combiner

/**
 * Enum defining scale type parameters for the image combiner requests
 */
enum class CombinerScaleType(val type: String) {
    /**
     * Will crop the image on the edge to match requested dimensions.
     */
    CROP("crop"),

    /**
     * Will scale the image to match requested dimension.
     */
    STRETCH("stretch"),

    /**
     * Will resize the image to the requested dimension and fill the remaining area with a border.
     */
    BORDER("border")
}
