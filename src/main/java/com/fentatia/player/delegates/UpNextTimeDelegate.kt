package com.fentatia.player.delegates

import com.fentatia.player.PlayerEvents

/**
 * Keeps the up-next offer in step with its schedule: a new schedule (an empty one is sent when new
 * media starts) hides the offer and clears its countdown, as a plain schedule carries no time to
 * count down from.
 */
class UpNextTimeDelegate(private val events: PlayerEvents) : ControllerDelegate {

    init {
        events.upNext().onUpNextSchedule().subscribe {
            events.upNext().setVisibility(false)
            events.upNext().timeRemaining(0L)
        }
    }
}
