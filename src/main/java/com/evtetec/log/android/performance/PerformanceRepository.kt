/*
 * Times named items keyed by description: add stores a start time, updateEndTime stamps an end,
 * and retrieveResults reports durations and empties the store.
 */
package com.evtetec.log.android.performance

import kotlin.collections.asSequence

internal class PerformanceRepository {

    private val items: HashMap<String, ItemToCheck> = HashMap()

    /**
     * A repeated description replaces the earlier item, discarding its start and any end.
     */
    fun add(time: Long, descriptions: List<String>) {
        descriptions.asSequence().forEach { description ->
            items[description] = ItemToCheck(description, time)
        }
    }

    /**
     * Unknown descriptions are skipped, and an item that already has an end time keeps it.
     */
    fun updateEndTime(time: Long, descriptions: List<String>) {
        descriptions.asSequence()
            .mapNotNull { items[it] }
            .filter { it.getEndTime() == null }
            .forEach { item -> items[item.description] = item.copy(end = time) }
    }

    fun retrieveResults(): Map<String, Long?> {
        val report = mutableMapOf<String, Long?>()
        items.forEach {
            report[it.key] = it.value.getDuration()
        }
        // Clearing means each item is reported only once.
        items.clear()
        return report
    }
}
