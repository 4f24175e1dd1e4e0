/*
 * Holds a mutable map of named values that actions read and change. update merges a single value
 * into a stored collection or replaces the stored value, clear resets a key, and processAction
 * substitutes string values into action text. deepCopy copies only the map, so collection values
 * stay shared between copies.
 */
package com.evtetec.commerce.decisionengine

import android.os.Parcelable
import com.evtetec.log.DevLog
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class LocalDecisionContext(
    private val properties: MutableMap<String, @RawValue Any> = mutableMapOf()
) : Parcelable {

    fun deepCopy() = LocalDecisionContext(properties = properties.toMutableMap())

    operator fun get(key: String?) = properties[key]

    fun isEmpty() = properties.isEmpty()

    /**
     * A Boolean becomes false; any other value, and a missing key, becomes an empty LinkedHashSet.
     */
    fun clear(key: String) {
        when (properties[key]) {
            is Boolean -> properties[key] = false
            is MutableSet<*> -> properties[key] = LinkedHashSet<Any>()
            else -> properties[key] = LinkedHashSet<Any>()
        }
    }

    fun update(key: String, value: Any): Boolean {
        val currentValue = properties[key]
        DevLog.verbose("$this update: $key: $value")
        // Returns false and changes nothing when the value equals the stored one or is already in
        // the stored collection. For example, with {"a"} stored, update "b" stores a collection
        // holding a and b and returns true, while a later update "a" returns false.
        if (currentValue != value && (currentValue as? Collection<*>)?.contains(value) != true) {
            if (currentValue is Collection<*> && value !is Collection<*>) {
                properties[key] = currentValue + value
            } else {
                properties[key] = value
            }
            return true
        }
        return false
    }

    fun processAction(decisionAction: String): String {
        var updatedAction = decisionAction
        properties.entries.forEach { entry ->
            if (entry.value is String) {
                // Replaces every occurrence of the key text: "$sku" set to "pro" turns "buy $sku"
                // into "buy pro". Non-string values are skipped.
                updatedAction = updatedAction.replace(entry.key, entry.value as String)
            }
        }
        return updatedAction
    }
}
