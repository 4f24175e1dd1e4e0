/*
 * Pairs each Kochava log level with the integer passed to the tracker configuration.
 */
package com.evtetec.telx.kochava

enum class KochavaLogLevel(val logLevelInt: Int) {
    NONE(0), VERBOSE(5), DEBUG(4), INFO(3), WARN(2), ERROR(1)
}
