/*
 * Describes one player notification and the value filters that exclude a player from
 * auto-enrollment.
 */
package com.solrotix.notifications.data

@Suppress("PropertyName", "CanBeVal", "UseExpressionBody")
class PlayerNotification : Notifications() {

    var name: String? = null
    var description: String? = null
    var type: String? = null
    var autoEnroll: Boolean = false

    private var doNotAutoEnroll: List<Map<String, String>>? = null

    fun hasFilterValues(): Boolean {
        return doNotAutoEnroll?.size ?: 0 > 0
    }

    /**
     * Returns false when any filter map contains value among its values; null or empty filters
     * allow enrollment, and autoEnroll is not consulted.
     */
    fun shouldPlayerAutoEnroll(value: String): Boolean {
        if (doNotAutoEnroll == null) {
            return true
        }
        for (map in doNotAutoEnroll!!) {
            if (map.containsValue(value)) {
                return false
            }
        }

        return true
    }
}
