/*
 * Identifies a placeholder by id and position with value equality: two instances are equal only
 * when both fields match, and hashCode combines the same fields as 31 times the id hash plus
 * position.
 */
package com.evtetec.prism.cards.ui

import com.evtetec.model.core.Identifiable

class PlaceholderPosition(
    override val id: String,
    val position: Int,
) : Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderPosition) return false

        if (id != other.id) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "PlaceholderPosition(id=$id, position=$position)"
    }
}
