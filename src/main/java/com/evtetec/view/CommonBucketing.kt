package com.evtetec.view

sealed class CommonBucketing : BucketingStrategy {
    /**
     * This bucketing strategy will only return the exact center values it was created with.
     *   - if [invoke] is passed a value that is larger than the maximum bucket value,
     *     it will be put in the same bucket as an object with that maximum value.
     *         - For example, if [bucketCenters] is [1, 3, 5], sending in 6 will give you a 5
     *   - if [invoke] is passed a value that is smaller than the minimum bucket value,
     *     it will be put in the bucket with that minimum value.
     *         - For example, if [bucketCenters] is [2, 4, 6], sending in 1 will give you a 2
     */
    class UsingCenters(centers: List<Int>) : CommonBucketing() {
        /**
         * Sorted copy, so the order of centers does not matter; duplicates are kept.
         */
        private val bucketCenters: List<Int> = centers.sorted()
        private val minBucketValue: Int
        private val maxBucketValue: Int

        private val centerIndex: Int
        private val centerBucketValue: Int

        init {
            require(bucketCenters.isNotEmpty())
            // After sorting, first is the minimum, so every center must be positive.
            require(this.bucketCenters.first() > 0)
            minBucketValue = this.bucketCenters.first()
            maxBucketValue = this.bucketCenters.last()

            // For [1, 3, 5, 7], centerIndex is 2 and centerBucketValue is 5.
            centerIndex = this.bucketCenters.size / 2
            centerBucketValue = this.bucketCenters[centerIndex]
        }

        override fun invoke(size: Int): Int {
            // Zero is rejected too, with an IllegalStateException.
            check(size > 0) { "Cannot bucket negative value: $size" }

            return when {
                // The max and min checks must come first: they make sure both searches below find
                // an index.
                size >= maxBucketValue -> maxBucketValue
                size <= minBucketValue -> minBucketValue
                size < centerBucketValue -> computeBucketSmallerThanCenter(size)
                else -> computeBucketLargerThanCenter(size)
            }
        }

        private fun computeBucketLargerThanCenter(size: Int): Int {
            // A match exists because size < maxBucketValue, the last element.
            val indexOfFirstLargerValue = (centerIndex + 1 until bucketCenters.size).first { index ->
                bucketCenters[index] > size
            }
            val minDiff = bucketCenters[indexOfFirstLargerValue] - size
            val maxDiff = size - bucketCenters[indexOfFirstLargerValue - 1]
            // Ties go to the smaller center: [1, 3, 5] with 4 gives 3.
            return if (minDiff < maxDiff) {
                bucketCenters[indexOfFirstLargerValue]
            } else {
                bucketCenters[indexOfFirstLargerValue - 1]
            }
        }

        private fun computeBucketSmallerThanCenter(size: Int): Int {
            // A match exists because size > minBucketValue, the first element.
            val indexOfLargestSmallerValue = (centerIndex - 1 downTo 0).first { index ->
                bucketCenters[index] < size
            }
            val minDiff = bucketCenters[indexOfLargestSmallerValue + 1] - size
            val maxDiff = size - bucketCenters[indexOfLargestSmallerValue]
            // Ties go to the smaller center: [2, 4, 6, 8] with 3 gives 2.
            return if (minDiff < maxDiff) {
                bucketCenters[indexOfLargestSmallerValue + 1]
            } else {
                bucketCenters[indexOfLargestSmallerValue]
            }
        }
    }
}
