/*
 * Each constant's type string becomes the scale query value in combiner URLs.
 */
package com.evtetec.ui.widgets.combiner

enum class CombinerScaleType(val type: String) {
    CROP("crop"),
    STRETCH("stretch"),
    BORDER("border")
}
