/*
 * Each constant's type string becomes the mode query value, sent only when a transformation mode
 * is set.
 */
package com.evtetec.ui.widgets.combiner

enum class CombinerTransformationMode(val type: String) {
    CROP("crop"),
    SCALE("scale")
}
