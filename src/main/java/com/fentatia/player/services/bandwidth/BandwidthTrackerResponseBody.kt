/*
 * Wraps an OkHttp response body so that every read through `source()` adds to a running byte
 * count. When the count reaches the declared content length, it reports the bytes and the start
 * and end times to `BandwidthTracker.onRequestCompleted`. The start time comes from the `Factory`
 * caller, and the end time is taken at the read that completes the body.
 */
package com.fentatia.player.services.bandwidth

import android.util.Log
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source
import okio.buffer
import org.joda.time.DateTimeUtils
import timber.log.Timber

class BandwidthTrackerResponseBody private constructor(private val bandwidthTracker: BandwidthTracker, private val startTimeMs: Long, private val responseBody: ResponseBody) : ResponseBody() {

    private val bufferedSource: BufferedSource
    private val bodyLength: Long
    internal var totalBytesRead: Long = 0

    init {
        // The raw source is wrapped once here, so only reads through the returned buffered source
        // are counted.
        bufferedSource = source(responseBody.source()).buffer()
        bodyLength = responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return bodyLength
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }

    internal fun source(source: Source): ForwardingSource {
        return object : ForwardingSource(source) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                if (bytesRead != DEPLETED.toLong()) {
                    // The end time is sampled at each successful read, so the read that completes
                    // the body stamps its finish time.
                    val endTimeMs = DateTimeUtils.currentTimeMillis()
                    totalBytesRead += bytesRead
                    // This is the fraction of the declared length read so far. For example, 500 of
                    // 1000 bytes gives 0.5, and the request is reported only once the fraction
                    // reaches 1.
                    val percentage = totalBytesRead / bodyLength.toFloat()
                    if (Log.isLoggable(BandwidthTracker.TAG, Log.DEBUG)) {
                        val msg = totalBytesRead.toString() + "/" + bodyLength + " fraction " + 100 * percentage + " done"
                        Timber.tag(BandwidthTracker.TAG).d(msg)
                    }
                    if (percentage >= 1f) {
                        bandwidthTracker.onRequestCompleted(
                                bytesRead = totalBytesRead,
                                startTimeMs = startTimeMs,
                                endTimeMs = endTimeMs)
                    }
                }
                return bytesRead
            }
        }
    }

    companion object {

        const val DEPLETED: Long = -1
    }

    class Factory @Inject internal constructor(private val bandwidthTracker: BandwidthTracker) {

        /**
         * The interceptor passes `sentRequestAtMillis` as `startTimeMs`, so the measured duration
         * includes the network wait before the body arrives.
         */
        fun create(startTimeMs: Long, responseBody: ResponseBody): BandwidthTrackerResponseBody {
            return BandwidthTrackerResponseBody(bandwidthTracker, startTimeMs, responseBody)
        }
    }
}
