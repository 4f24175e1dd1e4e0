package com.evtetec.insights.core.recorder

/**
 * How urgent an event or signpost step is. A pipeline passes a record when its priority is at
 * least the threshold's; the priorities follow Android's log levels, VERBOSE lowest, ASSERT highest.
 */
enum class Severity(val priority: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    ASSERT(7)
}
