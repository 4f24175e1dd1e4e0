/*
 * Snaps a positive size to one of a fixed list of centers, treated as ascending. Sizes at or past
 * either end clamp to that end; other sizes get the nearer of the two centers around them, found
 * by searching outward from the middle element.
 */
package com.evtetec.view

sealed class Bucketer {

    class CenterBuckets(centers: List<Int>) : Bucketer() {
        private val centers = centers.toList()
        private val min: Int
        private val max: Int
        private val midIndex: Int
        private val midValue: Int

        init {
            require(this.centers.isNotEmpty())
            require(this.centers.first() > 0)
            min = this.centers[0]
            max = this.centers[this.centers.size - 1]
            midIndex = this.centers.size / 2
            midValue = this.centers[midIndex]
        }

        fun nearestAbove(size: Int): Int {
            val aboveIndex = (midIndex + 1 until centers.size).first { centers[it] > size }
            val below = centers[aboveIndex - 1]
            val above = centers[aboveIndex]

            // Ties go to the lower center: with centers [10, 20, 40, 80], size 60 is 20 from both
            // 40 and 80, so 40 is returned.
            return if (above - size < size - below) above else below
        }

        fun nearestBelow(size: Int): Int {
            // This is only reached when min < size < midValue, so index 0 always satisfies the
            // test.
            val belowIndex = ((midIndex - 1) downTo 0).first { centers[it] < size }
            val below = centers[belowIndex]
            val above = centers[belowIndex + 1]

            return if (above - size < size - below) above else below
        }

        fun bucket(size: Int): Int {
            check(size > 0) { "Cannot bucket negative value: $size" }

            return when {
                size >= max -> max
                size <= min -> min
                size < midValue -> nearestBelow(size)
                else -> nearestAbove(size)
            }
        }
    }
}
