/*
 * Models progress as a sealed hierarchy of four variants: Fixed is count-based with an optional
 * nested secondary position, Time uses Long units, Percent is a fraction of 1.0 by default, and
 * Completed covers indeterminate work. Each variant fixes completed and completedPercentage when
 * it is constructed and stamps postedTime with the current wall-clock time unless one is given.
 * markCompleted returns a copy whose position equals its total, and emptyProgress supplies a zero
 * Percent.
 */
package com.evtetec.model.core

sealed class Progress {
    abstract val position: Number
    abstract val total: Number
    abstract val completed: Boolean
    abstract val completedPercentage: Double
    abstract val postedTime: Long

    /**
     * Primary position of 0 is not allowed.
     */
    data class Fixed(
        override val position: NestedInt,
        override val total: Int,
        override val completed: Boolean = position.value >= total,
        override val postedTime: Long = System.currentTimeMillis()
    ) : Progress() {
        /**
         * Wraps a plain Int in a NestedInt with no secondary level, and computes the default
         * completed from that raw Int.
         */
        constructor(position: Int, total: Int, completed: Boolean = position >= total, postedTime: Long = System.currentTimeMillis()) : this(
            NestedInt(position),
            total,
            completed,
            postedTime
        )

        /**
         * The Pair's first value is the primary position and its second becomes the nested
         * secondary level, so (3, 2) with total 10 gives primaryPosition 3 and secondaryPosition
         * 2.
         */
        constructor(
            position: Pair<Int, Int>,
            total: Int,
            completed: Boolean = position.first >= total,
            postedTime: Long = System.currentTimeMillis()
        ) : this(
            NestedInt(position.first, NestedInt(position.second)),
            total,
            completed,
            postedTime
        )

        init {
            // A primary position of 0 throws IllegalArgumentException from any constructor and
            // from copy.
            require(position.value != 0) { "Primary position of 0 is not allowed." }
        }

        val primaryPosition: Int = position.value
        val secondaryPosition: Int? = position.nestedValue?.value

        /**
         * Position 3 of total 4 gives 0.75, and an explicit completed flag forces 1.0 whatever the
         * position. A zero total or a non-positive position gives 0.0, which avoids dividing by
         * zero.
         */
        override val completedPercentage: Double = when {
            completed -> 1.0
            position.value > 0 && total > 0 -> position.value.toDouble() / total.toDouble()
            else -> 0.0
        }
    }

    data class Time(
        override val position: Long,
        override val total: Long,
        override val completed: Boolean = position >= total,
        override val postedTime: Long = System.currentTimeMillis()
    ) : Progress() {
        override val completedPercentage: Double = when {
            completed -> 1.0
            position > 0L && total > 0L -> position.toDouble() / total.toDouble()
            else -> 0.0
        }
    }

    data class Percent(
        override val position: Double,
        override val total: Double = 1.0,
        override val completed: Boolean = position >= total,
        override val postedTime: Long = System.currentTimeMillis()
    ) : Progress() {
        /**
         * Position is taken as the fraction itself and is not divided by total.
         */
        override val completedPercentage: Double = position
    }

    /**
     * An indeterminate progress tracker that just needs to know if something has been completed
     * or not.
     */
    data class Completed(
        override val completed: Boolean,
        override val postedTime: Long = System.currentTimeMillis()
    ) : Progress() {
        override val total = Int.MAX_VALUE
        /**
         * While incomplete, position is 1 against Int.MAX_VALUE; once completed, it equals the
         * total.
         */
        override val position: Int = if (completed) total else 1
        override val completedPercentage = if (completed) 1.0 else 0.0
    }
}

/**
 * The Fixed copy becomes a single-level NestedInt equal to total, which drops any secondary
 * position.
 */
fun Progress.markCompleted(): Progress {
    return when (this) {
        is Progress.Fixed -> this.copy(position = NestedInt(this.total), completed = true)
        is Progress.Percent -> this.copy(position = this.total, completed = true)
        is Progress.Time -> this.copy(position = this.total, completed = true)
        is Progress.Completed -> this.copy(completed = true)
    }
}

/**
 * Total defaults to 1.0, so this starts as not completed.
 */
fun emptyProgress(): Progress = Progress.Percent(0.0)
