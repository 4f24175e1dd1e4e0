/*
 * Turns Bindings.onDateRangeEvent into a Function1 that forwards each DateRange list untouched,
 * empty lists included.
 */
package com.fentatia.player.bindings

import com.fentatia.player.daterange.DateRange

internal class OnDateRangeEventForwarder(
    private val receiver: Bindings
) : Function1<List<DateRange>, Unit> {

    override fun invoke(value: List<DateRange>) {
        receiver.onDateRangeEvent(value)
    }
}
