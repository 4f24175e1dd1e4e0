/*
 * Models an expiration as either a concrete date or already expired, ordered so Expired sorts
 * before every Date.
 */
package com.evtetec.model.core

sealed class Expiration : Comparable<Expiration> {

    data class Date(val date: java.util.Date): Expiration()

    object Expired: Expiration()

    /**
     * Expired counts as before any date, while a Date compares strictly, so an equal date returns
     * false.
     */
    fun before(date: java.util.Date): Boolean =
            when (this) {
                is Date -> this.date.before(date)
                is Expired -> true
            }

    override fun compareTo(other: Expiration) =
            when (this) {
                is Expiration.Expired -> when (other) {
                    is Expired -> 0
                    is Date -> -1
                }
                is Date -> when (other) {
                    is Expired -> 1
                    is Date -> this.date.compareTo(other.date)
                }
            }
}
