package com.fentatia.player.upnext

import com.fentatia.player.event.Schedule

/** The up-next schedule that the events carry. */
typealias UpNextSchedule = Schedule
