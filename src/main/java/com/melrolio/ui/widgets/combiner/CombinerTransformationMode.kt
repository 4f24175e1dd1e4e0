package com.melrolio.ui.widgets.combiner

/**
 * Enum defining transformation mode parameters for the image combiner requests
 */
enum class CombinerTransformationMode(val type: String) {
    /**
     * Will crop the image on the edge.
     */
    CROP("crop"),

    /**
     * Will scale the image whatever size is necessary to match the width and height.
     */
    SCALE("scale")
}
