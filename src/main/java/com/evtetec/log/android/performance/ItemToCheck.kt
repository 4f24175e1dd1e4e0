/*
 * Duration is end minus init, e.g. 1500 - 1200 = 300, or null while end is unset.
 */
package com.evtetec.log.android.performance

internal data class ItemToCheck(
    val description: String,
    private val init: Long,
    private val end: Long? = null) {

    fun getEndTime() = end

    fun getDuration() = end?.let { it - init }
}
