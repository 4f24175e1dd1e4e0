/*
 * Maps a width and height pair onto a closed set of aspect ratios: ten singleton fractional shapes
 * carrying their own sides, or Fit otherwise.
 */
package com.evtetec.model.core

sealed class AspectRatio {
    companion object {
        /**
         * Only an exact integer match counts: 16 by 9 gives _16x9, but 32 by 18 falls through to
         * Fit.
         */
        fun toAspectRatio(
            width: Int,
            height: Int,
        ): AspectRatio = when {
            width == 16 && height == 9 -> Fractional._16x9
            width == 5 && height == 2 -> Fractional._5x2
            width == 4 && height == 1 -> Fractional._4x1
            width == 4 && height == 3 -> Fractional._4x3
            width == 3 && height == 4 -> Fractional._3x4
            width == 3 && height == 2 -> Fractional._3x2
            width == 3 && height == 1 -> Fractional._3x1
            width == 2 && height == 3 -> Fractional._2x3
            width == 2 && height == 1 -> Fractional._2x1
            width == 1 && height == 1 -> Fractional.Square
            else -> Fit
        }
    }

    object Fit : AspectRatio()

    /**
     * The private constructor keeps these ten objects the only Fractional values, and each maps
     * back to itself through toAspectRatio.
     */
    sealed class Fractional private constructor(val width: Int, val height: Int) : AspectRatio() {
        object _16x9 : Fractional(16, 9)
        object _5x2 : Fractional(5, 2)
        object _4x1 : Fractional(4, 1)
        object _4x3 : Fractional(4, 3)
        object _3x4 : Fractional(3, 4)
        object _3x2 : Fractional(3, 2)
        object _3x1 : Fractional(3, 1)
        object _2x3 : Fractional(2, 3)
        object _2x1 : Fractional(2, 1)
        object Square : Fractional(1, 1)

        internal fun asDimension() = Dimensions(width, height)
    }
}
