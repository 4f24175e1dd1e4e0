/*
 * Records per-description start and stop times: a repeated start overwrites its entry, a stop with
 * no start or after an earlier stop is ignored, and collectDurations returns durations (null if
 * unstopped) then empties the map.
 */
package com.evtetec.log.android.performance

import org.joda.time.Instant

internal class StartupSession {

    private val startTime: Long = Instant.now().millis
    private val entries: HashMap<String, ItemToCheck> = hashMapOf()

    fun getStartTime(): Long {
        return startTime
    }

    fun recordStart(timeMillis: Long, description: String) {
        entries[description] = ItemToCheck(description, timeMillis)
    }

    fun collectDurations(): Map<String, Long?> {
        val payload = entries.mapValues { it.value.getDuration() }
        entries.clear()

        return payload
    }

    fun recordStop(timeMillis: Long, description: String) {
        val entry = entries[description] ?: return
        if (null != entry.getEndTime()) {
            return
        }
        entries[description] = entry.copy(end = timeMillis)
    }
}
