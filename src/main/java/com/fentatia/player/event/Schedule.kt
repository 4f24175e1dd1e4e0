package com.fentatia.player.event

/**
 * When the up-next offer shows. An empty schedule (as sent when new media starts) shows none.
 */
open class Schedule {
    override fun toString(): String = "Schedule()"
}
