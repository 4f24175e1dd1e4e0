package com.melrolio.pinwheel.data

/**
 * This object can be used to identify unique data items, such as cards and tiers.
 */
interface Identifiable {
    /**
     * The id will be used to identify the Identifiable object in collections, such as cards within a tier
     */
    val id: String
    /**
     * Check equality with an object of the same type
     */
    fun isSameItem(other: Identifiable): Boolean = this == other
}
