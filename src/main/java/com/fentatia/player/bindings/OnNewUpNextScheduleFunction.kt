/*
 * Wraps Bindings as a Schedule callback that hands each schedule directly to onNewUpNextSchedule.
 */
package com.fentatia.player.bindings

import com.fentatia.player.event.Schedule

internal class OnNewUpNextScheduleFunction(private val bindings: Bindings) : (Schedule) -> Unit {
    override fun invoke(schedule: Schedule) {
        bindings.onNewUpNextSchedule(schedule)
    }
}
