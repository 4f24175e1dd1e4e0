/*
 * Turns Bindings.onDateRangesUpdated into a Function1 whose invoke forwards the DateRange list
 * without filtering it.
 */
package com.fentatia.player.bindings

import com.fentatia.player.daterange.DateRange

internal class OnDateRangesUpdatedForwarder(
    private val receiver: Bindings
) : Function1<List<DateRange>, Unit> {

    override fun invoke(value: List<DateRange>) {
        receiver.onDateRangesUpdated(value)
    }
}
