/*
 * Watches network transfers reported by the player, records per-URI byte progress and timing in a
 * ChunkDataMap, and raises a slow-download event through PlayerEvents when a chunk takes longer to
 * arrive than its media would take to play. Chunk durations come in through addDuration and
 * completed chunk wrappers through addMediaChunkInfo, which also refreshes an average bitrate.
 * calculateHistoricalBitrate turns the finished download rates into a conservative bitrate, the
 * mean minus one standard deviation. shouldSwitchDown pairs a slow chunk with a buffer below a
 * threshold, and cancelDownload clears the slow-download state and the history. All timestamps
 * come from the injected Clock's elapsedRealtime.
 */
package com.fentatia.player.exo.bandwidthmeter

import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.exo.framework.BufferDurationsConfig
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import timber.log.Timber
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Provider
import kotlin.math.max

class ChunkDownloadMonitor(private val videoPlayerProvider: Provider<VideoPlayer>,
                                    private val events: PlayerEvents,
                                    private val clock: Clock,
                                    bufferDurationsConfig: BufferDurationsConfig?,
                                    private val downloadMonitorConfig: DownloadMonitorConfig)
    : TransferListener {

    /**
     * When this is null, the down-switch threshold falls back to the summed durations of completed
     * chunks held by the tracker.
     */
    private val bufferDurationsConfig: BufferDurationsConfig?
    private val tracker = ChunkDataMap()
    /**
     * Cached result, returned unchanged whenever calculateHistoricalBitrate decides not to
     * recompute.
     */
    private var historicalBitrate: Long = 0

    /**
     * Holds bits per second; setAvgBitrate can swap the instance, and callers holding the old one
     * then stop seeing updates.
     */
    private var avgBitrate = AtomicLong()

    // We have to track the playback speed because there are situations on which
    // exoplayer just replays the same exact bits of data again with some playback speed
    // like (ie 2 or 4) so we might think the download is slow when it is really the
    // video playback that is doing it.
    var playbackSpeed = 1f

    /**
     * Set lazily on the first isWithinStartupInterval call, so the startup window is measured from
     * that call, not from construction.
     */
    private var startTimeMs: Long? = null

    init {
        this.bufferDurationsConfig = bufferDurationsConfig
    }

    ///////////////////////////////////////////////////////////////////////////
    // TransferListener
    ///////////////////////////////////////////////////////////////////////////

    override fun onTransferInitializing(
            source: DataSource, dataSpec: DataSpec,
            isNetwork: Boolean) {

    }

    override fun onTransferStart(
            source: DataSource, dataSpec: DataSpec,
            isNetwork: Boolean) {

    }

    override fun onBytesTransferred(
            source: DataSource, dataSpec: DataSpec, isNetwork: Boolean,
            bytesTransferred: Int) {

        // Transfers not flagged as network are ignored, so they neither update the tracker nor
        // trigger slow-speed events.
        if (!isNetwork) {
            return
        }
        val elapsedRealTimeMs = now()
        // The slow-speed check runs only when the tracker returns an entry for this URI.
        tracker.bytes(dataSpec.uri, elapsedRealTimeMs, bytesTransferred)?.let {
            maybeNotifyAboutSlowSpeed(it, elapsedRealTimeMs)
        }
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        if (!isNetwork) {
            return
        }
        tracker.end(dataSpec.uri, now())
    }

    ///////////////////////////////////////////////////////////////////////////
    // External API
    ///////////////////////////////////////////////////////////////////////////

    fun addDuration(dataSpec: DataSpec, durationMs: Long) {
        // Stamps the chunk with the current time; without a duration, maybeNotifyAboutSlowSpeed
        // skips it because durationMs stays TIME_UNSET.
        tracker.add(dataSpec, now(), durationMs)
    }

    fun addMediaChunkInfo(queue: List<MediaChunkWrapper>) {
        // Despite its name this sums per-chunk download rates, not bytes; the other counter counts
        // only chunks that actually loaded bytes.
        var totalBytesLoaded = 0L
        var totalBytesLoadedSoFar = 0L

        queue.forEach { chunk ->
            if (chunk.isLoadCompleted()) {
                val uri = chunk.dataSpec().uri
                tracker[uri]?.let {  data ->
                    data.mediaChunkWrapper = chunk
                    // Snapshots the entry's current byteRate so the rate is fixed once its chunk
                    // has completed.
                    data.downloadRate = data.byteRate
                    totalBytesLoaded += data.downloadRate
                    if (chunk.bytesLoaded() > 0L) {
                        totalBytesLoadedSoFar++
                    }
                }
            }
        }
        if (totalBytesLoaded != 0L && totalBytesLoadedSoFar != 0L) {
            // Example: rates 400 and 600 over two counted chunks give 500, stored as 500 * 8 *
            // 1000 = 4,000,000.
            val averageBytesLoadPerSecond = totalBytesLoaded / totalBytesLoadedSoFar
            avgBitrate.set((averageBytesLoadPerSecond * 8 * 1000))
        }
    }

    fun calculateHistoricalBitrate(
            minDurationForQualityIncreaseMs: Long,
            bitrateHistoryDurationMs: Long): Long {

        // Recomputes only if evictOld reports a change or startup is still running; otherwise the
        // cached value is returned.
        if (tracker.evictOld(now(),
                        minDurationForQualityIncreaseMs,
                        bitrateHistoryDurationMs) || isWithinStartupInterval(minDurationForQualityIncreaseMs)) {
            val elements: List<Long> = tracker.finishedDownloadRates
            val mean = com.fentatia.player.util.Math.mean(elements)
            val stddev = com.fentatia.player.util.Math.stddev(elements)
            // without a standard deviation the mean alone is used, but only during startup
            historicalBitrate = if (!mean.isNaN() && (!stddev.isNaN() || isWithinStartupInterval(minDurationForQualityIncreaseMs))) {
                // Example: mean 300 with no deviation during startup becomes 300 * 8000 =
                // 2,400,000.
                val stdCorrectionFactor = if (stddev.isNaN()) 0.0 else stddev
                getAdjustedBitrate(mean, stdCorrectionFactor).apply {
                    if (stddev.isNaN()) {
                        Timber.d("isWithinStartupInterval historicalBitrate $this")
                    }
                }
            } else {
                // After startup, a missing mean or deviation resets the estimate to zero instead
                // of keeping the old value.
                0
            }
        }
        return historicalBitrate
    }

    fun cancelDownload() {
        switchHappened()
        resetHistory()
    }

    /**
     * Example: mean 300 and deviation 100 give 200 * 8000 = 1,600,000; mean 50 and deviation 80 go
     * negative and clamp to 0.
     */
    private fun getAdjustedBitrate(mean: Double, standardDeviation: Double = 0.0): Long {
        return max(0L, ((mean - standardDeviation) * 8 * 1000).toLong())
    }

    ///////////////////////////////////////////////////////////////////////////
    // Internals
    ///////////////////////////////////////////////////////////////////////////

    val downloadingBitrate: Long
        get() = tracker.downloadBitrate()

    private fun isWithinStartupInterval(minDurationForQualityIncreaseMs: Long): Boolean {
        // The first call starts the window, so it returns true whenever
        // minDurationForQualityIncreaseMs is positive.
        if (startTimeMs == null) {
            startTimeMs = now()
        }
        val now = now()

        return (now - startTimeMs!!).let { timeElapsedSinceStart ->
            (timeElapsedSinceStart < minDurationForQualityIncreaseMs).apply {
                Timber.d("isWithinStartupInterval %b timeElapsedSinceStart %s, elapsedRealTimeMs %s, startTimeMs %s",
                        this,
                        timeElapsedSinceStart,
                        now,
                        startTimeMs)
            }
        }
    }

    private fun getBufferThresholdForDownSwitch(): Long {
        return bufferDurationsConfig?.let {
            // Example: minBufferMs 15000, multiplier 2, maxBufferMs 50000 give 30000 ms, returned
            // as 30,000,000 microseconds.
            minOf(
                    (it.minBufferMs * downloadMonitorConfig.bufferTargetDurationMultiplier), it.maxBufferMs
            ).toLong() * 1000
        } ?: run {
            // Chunks not yet completed or without a wrapper count as zero.
            tracker.values
                    .map { it.mediaChunkWrapper?.takeIf { it.isLoadCompleted() }?.durationUs() ?: 0L }
                    .fold(0L) { acc, durationUs -> acc + durationUs }
        }
    }

    fun shouldSwitchDown(playbackPositionUs: Long, availableDurationUs: Long): Boolean {
        // Both conditions must hold, so a slow chunk with a comfortable buffer does not trigger a
        // down-switch.
        return tracker.hasChunkInBufferThatTookTooLongToDownload(playbackPositionUs)
                && isBufferBelowTolerance(availableDurationUs)
    }

    fun switchHappened() {
        Timber.d("switchHappened")
        // Clears the slow-download signal raised by maybeNotifyAboutSlowSpeed.
        events.slowDownload(false)
    }

    private fun isBufferBelowTolerance(availableDurationUs: Long): Boolean {
        // An unknown buffered amount is treated as too low, which favours switching down.
        if (availableDurationUs == C.TIME_UNSET) {
            return true
        }
        val thresholdUs = getBufferThresholdForDownSwitch()
        return (availableDurationUs < thresholdUs).apply {
            Timber.d("bufferBelowTolerance %b, availableDurationUs %s, thresholdUs %s", this, availableDurationUs, thresholdUs)
        }
    }

    fun shouldSwitchDown(): Boolean {
        // Checks only the buffer, using the player's total buffered duration converted from
        // milliseconds to microseconds.
        val availableDurationUs = Util.msToUs(videoPlayerProvider.get().totalBufferedDuration)
        return isBufferBelowTolerance(availableDurationUs)
    }

    /**
     * Leaves startTimeMs untouched, so the startup window is not restarted by a reset.
     */
    private fun resetHistory() {
        tracker.resetHistory()
        avgBitrate.getAndSet(0L)
        historicalBitrate = 0L
    }

    private fun maybeNotifyAboutSlowSpeed(chunkMonitor: ChunkData, elapsedRealTimeMs: Long) {
        if (chunkMonitor.durationMs == C.TIME_UNSET) return
        val timeElapsedSinceDownloadStart = elapsedRealTimeMs - chunkMonitor.onTransferStartMs
        // Example: a 4000 ms chunk at speed 2 plays in 2000 ms, so 2500 ms elapsed since transfer
        // start counts as slow.
        val playBackSpeedAdjustedDuration = Util.getPlayoutDurationForMediaDuration(chunkMonitor.durationMs, playbackSpeed)
        // if it's been too long since we started downloading this chunk, let's notify the player events
        if (playBackSpeedAdjustedDuration >= 1 && playBackSpeedAdjustedDuration < timeElapsedSinceDownloadStart
                && !chunkMonitor.tookTooLongToDownload) {
            // Flagging the chunk first limits the event to one per chunk, since later byte
            // callbacks see the flag.
            chunkMonitor.tookTooLongToDownload = true
            events.slowDownload(true).also {
                Timber.d("tookTooLongToDownload \n" +
                        "                    elapsedTimeSinceDownloadStart: $timeElapsedSinceDownloadStart \n" +
                        "                    playBackSpeedAdjustedDuration: $playBackSpeedAdjustedDuration \n" +
                        "                    chunkMonitor $chunkMonitor")
            }
        }
    }

    private fun now(): Long {
        return clock.elapsedRealtime()
    }

    fun getAvgBitrate(): AtomicLong {
        return avgBitrate
    }

    fun setAvgBitrate(avgBitrate: AtomicLong) {
        this.avgBitrate = avgBitrate
    }

    fun getHistoricalBitrate(): Long {
        return historicalBitrate
    }

    fun setHistoricalBitrate(historicalBitrate: Long) {
        this.historicalBitrate = historicalBitrate
    }

    fun setStartTimeMs(startTimeMs: Long?) {
        this.startTimeMs = startTimeMs
    }

    fun getStartTimeMs(): Long? {
        return startTimeMs
    }
}
