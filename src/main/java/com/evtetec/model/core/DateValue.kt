/*
 * Wraps a java.util.Date in a sealed type that orders by that date; adding any subclass requires
 * new compareTo branches.
 */
package com.evtetec.model.core

sealed class DateValue : Comparable<DateValue> {

    data class Date(val date: java.util.Date) : DateValue()

    override fun compareTo(other: DateValue): Int {
        return when (this) {
            is Date -> {
                when (other) {
                    is Date -> date.compareTo(other.date)
                }
            }
        }
    }
}
