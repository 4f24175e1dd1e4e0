package com.fentatia.player.services.bandwidth

import android.util.Log
import android.util.Log.DEBUG
import com.fentatia.player.stream.config.StreamConfigStore
import com.google.common.collect.EvictingQueue
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * It estimates the bandwidth as measured over a certain number of http requests calculated over time.
 */
class BandwidthTracker @Inject internal constructor(private val streamConfigStore: Lazy<StreamConfigStore>) {

    /**
     * Resolved on first use, so the store's Lazy is only obtained once a sample or estimate is
     * actually needed.
     */
    private val streamConfig by lazy {
        streamConfigStore.get().streamConfig()
    }

    private val minimumRequestSize by lazy { streamConfig.minimumRequestSize }

    private val minRequestDurationMs by lazy { streamConfig.minRequestDurationMs }

    private val maximumSampleAgeMs by lazy { streamConfig.maximumSampleAgeMs }

    private val minimumSampleSize by lazy { streamConfig.minimumSampleSize }

    /**
     * Holds at most maximumSampleSize samples; adding to a full queue drops the oldest.
     */
    internal val recentSamples by lazy {
        EvictingQueue.create<Triple<Long, Long, Long>>(streamConfig.maximumSampleSize)
    }

    internal var averageBandwidth: Long = 0
    internal var peakBandwidth: Long = 0

    internal var lastCleanupMs: Long = 0
    internal var testScheduler: Scheduler? = null

    companion object {
        const val EIGHT = 8
        const val ZERO: Long = 0
        const val THOUSAND = 1000.0
        const val TAG = "BandwidthTracker"

        @JvmStatic
        fun getEstimatorState(): String {
            return lastEstimatorState
        }

        /**
         * Shared by every instance and starts as "off" until an estimate has been made.
         */
        private var lastEstimatorState = "off"

        const val TAG_DEFAULT = "default"
        const val TAG_DEFAULT_LOW = "default_low"
        const val TAG_ESTIMATOR = "estimator"
        const val TAG_OFF = "off"

        private val Triple<Long, Long, Long>.bytesRead: Long
            get() = first
        private val Triple<Long, Long, Long>.downloadDurationMs: Long
            get() = second
        private val Triple<Long, Long, Long>.timeMs: Long
            get() = third

        private val Pair<Long, Long>.totalBytesRead: Long
            get() = first
        private val Pair<Long, Long>.totalTimeMs: Long
            get() = second
    }

    /**
     * A scheduler set in testScheduler replaces the main-thread clock, so sample timestamps can be
     * controlled.
     */
    private fun now() = (testScheduler ?: AndroidSchedulers.mainThread()).now(TimeUnit.MILLISECONDS)

    // Picks the default bitrate once the measured bandwidth reaches it, otherwise the low default
    private fun determineBitrate(defaultLow: Int, defaultHigh: Int, measuredBitrate: Long): Int {
        // With defaultHigh 2_500_000, a measurement of 3_000_000 gives 2_500_000 and 2_000_000
        // gives defaultLow.
        return if (measuredBitrate >= defaultHigh) defaultHigh else defaultLow
    }

    @Synchronized
    internal fun addSample(bytesRead: Long, durationMs: Long) {

        try {
            // The timestamp is when the sample is added, not when the request started; age-based
            // cleanup uses it.
            recentSamples.add(Triple(bytesRead, durationMs, now()))
        } catch (ex: ConcurrentModificationException) {
            Timber.w("Discarding sample due to ConcurrentModificationException")
        }
    }

    internal fun calculateBandwidth(bytes: Long, durationMillis: Long): Long {
        // 500_000 bytes over 2_000 ms: 4_000_000 bits / 2.0 s = 2_000_000 bits per second. Zero or
        // negative bytes or duration yield 0.
        val seconds = durationMillis / THOUSAND
        val bits = bytes * EIGHT
        val kilobits = bits / THOUSAND
        val megabits = kilobits / THOUSAND
        log { "calculateBandwidth() Size bytes:$bytes bits:$bits kilobits:$kilobits megabits:$megabits duration Ms:$durationMillis seconds:$seconds" }
        return if (bits > ZERO && seconds > ZERO) {
            val bitsPerSec = bits / seconds
            bitsPerSec.toLong()
        } else ZERO
    }

    /**
     * Since we are using a Queue based on size we should also clean up the samples taken before a certain amount of time has passed itself.
     * We do this to make sure that the measured bandwidth is as close to the current network weather as possible
     * @param currentMs the current time in ms
     */
    @Synchronized
    internal fun cleanupOutdatedSamples(currentMs: Long = now()): Int {

        // Cleanup runs at most once per maximumSampleAgeMs, so in between the count may still
        // include stale samples.
        if (lastCleanupMs + maximumSampleAgeMs >= currentMs) {
            // only clean up once the maximum sample age has passed since the last cleanup
            return recentSamples.size
        }

        try {
            recentSamples.removeAll { sample ->
                // check if sample is older then n ms. That is samplestart + n ms < now
                val sampleTimeMs = sample.timeMs
                // With maximumSampleAgeMs 60_000, a sample taken at 10_000 is dropped once
                // currentMs exceeds 70_000.
                val sampleIsTooOld = sampleTimeMs + maximumSampleAgeMs < currentMs
                sampleIsTooOld
            }
            // Set only after a successful removal, so a failed cleanup is retried on the next
            // call.
            lastCleanupMs = currentMs
        } catch (ex: ConcurrentModificationException) {
            Timber.w("Failed to remove all outdated samples due to ConcurrentModificationException")
        }
        return recentSamples.size
    }

    fun getBestMatchingStartUpBitrate(defaultLowBitrate: Int, defaultBitrate: Int): Long {
        val sampleCount = cleanupOutdatedSamples()
        // Above highConfidenceSampleSize the measurement is returned directly; below
        // minimumSampleSize the default is returned; counts between both bounds, inclusive, pick
        // one of the two defaults.
        if (sampleCount > streamConfig.highConfidenceSampleSize || minimumSampleSize > sampleCount) {
            return if (sampleCount >= streamConfig.highConfidenceSampleSize) {
                // if enough samples, estimator takes control over bitrate
                lastEstimatorState = TAG_ESTIMATOR
                sumMeasurements()
            } else {
                // not enough samples, startup bitrate is the default bitrate
                lastEstimatorState = TAG_OFF
                defaultBitrate.toLong()
            }

        } else {
            val sumMeasurements = sumMeasurements()
            val initialBitrate = determineBitrate(defaultLowBitrate, defaultBitrate, sumMeasurements)
            // Reports the low state whenever the result equals defaultLowBitrate, including when
            // both defaults are equal.
            lastEstimatorState = if (initialBitrate == defaultLowBitrate) TAG_DEFAULT_LOW else TAG_DEFAULT
            return initialBitrate.toLong()
        }
    }

    /**
     * Do a checkup of the request to determine if it has met our desired characteristics
     * of a request to take into account for the bandwidth measurement
     */
    fun onRequestCompleted(bytesRead: Long, startTimeMs: Long, endTimeMs: Long) {
        val downloadDurationMs = (endTimeMs - startTimeMs)
        // Only take data into account that is big or long enough
        if (bytesRead > minimumRequestSize && downloadDurationMs > minRequestDurationMs) {
            addSample(bytesRead, downloadDurationMs)
        }
    }

    /**
     *
     * Get total amount of milliseconds and the total amount of bytes of the sum of all query durations and update stats
     */
    @Synchronized
    internal fun sumMeasurements(): Long {
        // Divides total bytes by the summed download durations, not elapsed wall time. Samples
        // (1_000_000, 1_000) and (500_000, 1_000) give 12_000_000 bits / 2.0 s = 6_000_000.
        val tuple = recentSamples.sum()
        averageBandwidth = calculateBandwidth(tuple.totalBytesRead, tuple.totalTimeMs)
        // Never decreases for the lifetime of this tracker.
        peakBandwidth = Math.max(averageBandwidth, peakBandwidth)
        log { ("Bandwidth in bits per second " + "Average:" + averageBandwidth + " /totalBytesRead:${tuple.totalBytesRead} totalTimeMs:${tuple.totalTimeMs} (${recentSamples.size}) " + "/ Peak:" + peakBandwidth + " ") }
        return averageBandwidth
    }

    private fun Iterable<Triple<Long, Long, Long>>.sum(): Pair<Long, Long> {
        var sumFirst = 0L
        var sumSecond = 0L
        for (el in this) {
            sumFirst += el.bytesRead
            sumSecond += el.downloadDurationMs
        }
        return sumFirst to sumSecond
    }

    /**
     * The message lambda is only evaluated when debug logging is enabled for TAG.
     */
    private fun log(message: () -> String) {
        if (Log.isLoggable(TAG, DEBUG)) {
            Timber.d(message())
        }
    }
}
