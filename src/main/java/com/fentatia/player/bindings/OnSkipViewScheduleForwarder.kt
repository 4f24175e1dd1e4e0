/*
 * Adapts Bindings.onSkipViewSchedule to a Function1 that passes the full SkipViewSchedule list,
 * empty or not, to the receiver.
 */
package com.fentatia.player.bindings

import com.fentatia.player.event.SkipViewSchedule

internal class OnSkipViewScheduleForwarder(
    private val receiver: Bindings
) : Function1<List<SkipViewSchedule>, Unit> {

    override fun invoke(schedules: List<SkipViewSchedule>) {
        receiver.onSkipViewSchedule(schedules)
    }
}
