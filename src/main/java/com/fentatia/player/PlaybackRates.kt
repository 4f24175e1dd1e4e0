/*
 * Turns a list of positive speed steps into a cycle of fast-forward and rewind speeds, and answers
 * which speed a forward or rewind press leads to from the current one.
 */
package com.fentatia.player

class PlaybackRates(val rates: List<Int> = DEFAULT_RATE_LIST) {
    companion object {
        const val DEFAULT_RATE = 1
        val DEFAULT_RATE_LIST = listOf(2, 8, 16)
    }

    private val ratesList = mutableListOf<Rate>()

    init {
        if (rates.isEmpty()) {
            addDefaultRates()
        } else {
            addRates()
        }
    }

    private fun addDefaultRates() {
        ratesList.add(Rate(DEFAULT_RATE, DEFAULT_RATE, DEFAULT_RATE))
    }

    /**
     * With [2, 8, 16], fast-forward from 1 runs 2, 8, 16 and wraps to 2, and rewind runs -2, -8,
     * -16 and wraps to -2. Rewind from any forward speed gives -2, and fast-forward from any
     * rewind speed gives 2.
     */
    private fun addRates() {
        val list = rates.toList()
        ratesList.add(Rate(-list[0], DEFAULT_RATE, list[0]))
        for (i in 0..list.size - 2) {
            ratesList.add(Rate(-list[0], list[i], list[i+1]))
            ratesList.add(Rate(-list[i+1], -list[i], list[0]))
        }
        ratesList.add(Rate(-list[0], list[list.size - 1], list[0]))
        ratesList.add(Rate(-list[0], -(list[list.size - 1]), list[0]))
    }

    /**
     * A speed with no matching Rate, such as 4 here, resets to DEFAULT_RATE. With an empty list
     * every call returns 1.
     */
    fun changeRate(currentSpeed: Int, fastForward: Boolean): Int {
        return ratesList.firstOrNull { it.value == currentSpeed }?.nextRate(fastForward)
            ?: DEFAULT_RATE
    }

    fun length(): Int {
        return rates.size
    }

    internal data class Rate(val rewindToSpeed: Int, val value: Int, val fastForwardToSpeed: Int) {
        fun nextRate(fastForward: Boolean): Int {
            return if(fastForward) {
                fastForwardToSpeed
            } else {
                rewindToSpeed
            }
        }
    }
}
