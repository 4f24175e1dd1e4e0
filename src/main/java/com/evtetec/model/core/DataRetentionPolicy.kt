package com.evtetec.model.core

import java.util.concurrent.TimeUnit

/** Models different policies to cache data. */
sealed class DataRetentionPolicy {
    /** Represents data that becomes stale after the specified amount of time.
     * @param duration The amount of time in milliseconds the data can be used.
     */
    class Stale private constructor(val duration: Long) : DataRetentionPolicy() {
        /**
         * @param duration The amount of time that will elapse before the data is no longer usable.
         * @param timeUnit The unit for [duration].
         */
        constructor(duration: Long, timeUnit: TimeUnit) : this(TimeUnit.MILLISECONDS.convert(duration, timeUnit))
    }
}
