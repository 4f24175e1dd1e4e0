/*
 * Represents a dotted version such as 2.0.1 as a chain of nodes, each holding one Int and the node
 * for the rest. Comparison, equality and hashing recurse down the chain, and toString rebuilds the
 * dotted form.
 */
package com.evtetec.model.core

/**
 * Support definition of an int value that actually contains nested int values within.
 * This is intended to support things like version numbers made of values
 * joined with '.' (e.g. 2.0.1.2).
 */
class NestedInt(val value: Int, val nestedValue: NestedInt? = null) : Number(),
    Comparable<NestedInt> {

    /**
     * Heads are compared first; on a tie, the longer chain ranks higher, so 2.0 > 2, while 2.0
     * against 2.1 recurses to compare 0 with 1.
     */
    override fun compareTo(other: NestedInt): Int {
        var comparison = value.compareTo(other.value)

        if (comparison == 0 && nestedValue != null && other.nestedValue == null) {
            comparison = 1
        } else if (comparison == 0 && nestedValue == null && other.nestedValue != null) {
            comparison = -1
        } else if (comparison == 0 && nestedValue != null && other.nestedValue != null) {
            comparison = nestedValue.compareTo(other.nestedValue)
        }

        return comparison
    }

    override fun toByte(): Byte {
        throw NotImplementedError()
    }

    override fun toDouble(): Double {
        throw NotImplementedError()
    }

    override fun toFloat(): Float {
        throw NotImplementedError()
    }

    override fun toInt(): Int {
        throw NotImplementedError()
    }

    override fun toLong(): Long {
        throw NotImplementedError()
    }

    override fun toShort(): Short {
        throw NotImplementedError()
    }

    /**
     * Compares values, then nested chains recursively, so 2.0 and 2 are unequal, which agrees with
     * compareTo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NestedInt) return false

        if (value != other.value) return false
        if (nestedValue != other.nestedValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value
        // Folds the tail's hash in with the 31 multiplier; a missing tail counts as 0.
        result = 31 * result + (nestedValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Walks the nested nodes in a loop, so 2 -> 0 -> 1 yields "2.0.1".
     */
    override fun toString(): String {
        var next: NestedInt? = nestedValue
        val parsedVersion = StringBuilder(value.toString())
        while (next != null) {
            parsedVersion.append(".${next.value}")
            next = next.nestedValue
        }
        return parsedVersion.toString()
    }
}
