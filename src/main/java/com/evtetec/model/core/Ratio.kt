/*
 * Closed set of width and height pairs kept as strings, with one object for each common shape.
 */
package com.evtetec.model.core

sealed class Ratio(
        val width: String?,
        val height: String?
) {

    object Ratio16x9 : Ratio("16", "9")

    object Ratio4x1 : Ratio("4", "1")

    object Ratio4x3 : Ratio("4", "3")

    object Ratio3x4 : Ratio("3", "4")

    object Ratio3x2 : Ratio("3", "2")

    object Ratio3x1 : Ratio("3", "1")

    object Ratio2x3 : Ratio("2", "3")

    object Ratio1x1 : Ratio("1", "1")

    /**
     * Holds any other pair; either side may be null.
     */
    data class Undefined(val w: String? = null, val h: String? = null) : Ratio(w, h)

}
