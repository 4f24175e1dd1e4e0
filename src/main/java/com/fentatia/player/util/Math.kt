/*
 * Basic statistics over Long samples; every function returns NaN for an empty list.
 */
package com.fentatia.player.util

import kotlin.math.sqrt

object Math {
    fun mean(a: List<Long>): Double {
        if (a.isEmpty()) {
            return java.lang.Double.NaN
        }

        return a.sum() * 1.0 / a.size
    }

    fun variance(a: List<Long>): Double {
        if (a.isEmpty()) {
            return java.lang.Double.NaN
        }
        val mean = mean(a)
        var dev = 0.0
        for (i in a.indices) {
            dev += (a[i] - mean) * (a[i] - mean)
        }
        val bias = 1
        // Divides by n - 1 (sample variance), so a single element gives 0.0 / 0 = NaN; [1, 3] has
        // mean 2, dev 2 and variance 2.
        return dev / (a.size - bias)
    }

    fun stddev(a: List<Long>): Double {
        return sqrt(variance(a))
    }
}
