/*
 * Wraps an ExoPlayer so that preparing respects a start/stop lifecycle flag, reprepare requests go
 * through a swappable ReturnStrategy, and seeks in live items are clamped. It also exposes
 * buffering and bitrate figures from the load control, bandwidth meter and optional chunk monitor
 * that the wrapped player was built with. Almost every ExoPlayer call is forwarded unchanged to
 * the wrapped player. Every prepare() path (prepare, retry, reprepareAndResume, reprepareAtLive)
 * goes through superPrepare, so lifecycleStopped decides whether any of them reaches the player.
 * Instances are meant to be built by create, which wires the same load control and meter into both
 * the ExoPlayer and this wrapper.
 */
package com.fentatia.player.exo

import android.content.Context
import android.media.AudioDeviceInfo
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import com.fentatia.player.ReturnStrategy
import com.fentatia.player.exo.bandwidthmeter.ChunkDownloadMonitor
import com.fentatia.player.exo.framework.BamLoadControl
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.liveTailEdgeThresholdMs
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.audio.AuxEffectInfo
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ShuffleOrder
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.PriorityTaskManager
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoFrameMetadataListener
import com.google.android.exoplayer2.video.spherical.CameraMotionListener

/**
 * The wrapped player receives every call; `ExoPlayer by player` also supplies any interface method
 * not overridden here. A null chunkDownloadMonitor makes the monitor-based bitrate getters return
 * -1.
 */
class AnotherExoPlayer(
    private val player: ExoPlayer,
    private val chunkDownloadMonitor: ChunkDownloadMonitor?,
    private val loadControl: BamLoadControl,
    private val bandwidthMeter: BandwidthMeter,
    private val liveTailEdgeThresholdMs: Long
) : ExoPlayer by player, ReturnStrategy.Methods {

    /**
     * Read by reprepare and by the single-argument setMediaSource; it starts as ResumeStrategy and
     * can be replaced at any time.
     */
    var returnStrategy: ReturnStrategy = ReturnStrategy.ResumeStrategy

    /**
     * A single Period instance that getCurrentAdGroupPositionMs fills on each call, so reading the
     * ad position allocates no new Period.
     */
    private val period = Timeline.Period()

    /**
     * When true, superPrepare does nothing, so prepare, retry and both reprepare variants are
     * ignored; lifecycleStop and release set it, and lifecycleStart clears it.
     */
    var lifecycleStopped = false

    /**
     * Does nothing unless the player was stopped, so calling it twice or without a prior stop
     * never triggers a reprepare.
     */
    fun lifecycleStart() {
        if (lifecycleStopped) {
            // The flag must be cleared before reprepare, because the strategy's prepare call goes
            // through superPrepare and would be skipped while the flag is still set.
            lifecycleStopped = false
            reprepare()
        }
    }

    /**
     * Sets the flag before stopping so that no prepare slips through until lifecycleStart; the
     * playlist stays in place for the later reprepare.
     */
    fun lifecycleStop() {
        lifecycleStopped = true
        stop()
    }

    // Preparing is skipped while the lifecycle is stopped
    private fun superPrepare() {
        if (!lifecycleStopped) {
            player.prepare()
        }
    }

    /**
     * Of the ExoPlayer methods overridden here, only prepare(), release(), seekTo(windowIndex,
     * positionMs) and setMediaSource(mediaSource) add behavior; the rest, like this one, forward
     * unchanged to the wrapped player.
     */
    override fun addAnalyticsListener(listener: AnalyticsListener) {
        player.addAnalyticsListener(listener)
    }

    override fun addAudioOffloadListener(listener: ExoPlayer.AudioOffloadListener) {
        player.addAudioOffloadListener(listener)
    }

    override fun addListener(listener: Player.Listener) {
        player.addListener(listener)
    }

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {
        player.addMediaItem(index, mediaItem)
    }

    override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>) {
        player.addMediaItems(index, mediaItems)
    }

    override fun addMediaSource(index: Int, mediaSource: MediaSource) {
        player.addMediaSource(index, mediaSource)
    }

    override fun addMediaSources(index: Int, mediaSources: MutableList<MediaSource>) {
        player.addMediaSources(index, mediaSources)
    }

    override fun canAdvertiseSession(): Boolean {
        return player.canAdvertiseSession()
    }

    /**
     * Only stops playback and keeps the media items; stop(true) is the variant that also empties
     * the playlist.
     */
    fun clear() {
        stop()
    }

    override fun clearAuxEffectInfo() {
        player.clearAuxEffectInfo()
    }

    override fun clearCameraMotionListener(listener: CameraMotionListener) {
        player.clearCameraMotionListener(listener)
    }

    override fun clearMediaItems() {
        player.clearMediaItems()
    }

    override fun clearVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        player.clearVideoFrameMetadataListener(listener)
    }

    override fun clearVideoSurface() {
        player.clearVideoSurface()
    }

    override fun clearVideoSurface(surface: Surface?) {
        player.clearVideoSurface(surface)
    }

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        player.clearVideoSurfaceHolder(surfaceHolder)
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        player.clearVideoSurfaceView(surfaceView)
    }

    override fun clearVideoTextureView(textureView: TextureView?) {
        player.clearVideoTextureView(textureView)
    }

    override fun createMessage(target: PlayerMessage.Target): PlayerMessage {
        return player.createMessage(target)
    }

    override fun decreaseDeviceVolume() {
        player.decreaseDeviceVolume()
    }

    override fun experimentalIsSleepingForOffload(): Boolean {
        return player.experimentalIsSleepingForOffload()
    }

    override fun experimentalSetOffloadSchedulingEnabled(offloadSchedulingEnabled: Boolean) {
        player.experimentalSetOffloadSchedulingEnabled(offloadSchedulingEnabled)
    }

    override fun getAnalyticsCollector() = player.analyticsCollector
    override fun getApplicationLooper() = player.applicationLooper
    override fun getAudioAttributes() = player.audioAttributes
    override fun getAudioComponent() = player.audioComponent
    override fun getAudioDecoderCounters() = player.audioDecoderCounters
    override fun getAudioFormat() = player.audioFormat
    override fun getAudioSessionId() = player.audioSessionId
    override fun getAvailableCommands() = player.availableCommands

    /**
     * Reads the same meter that create hands to the ExoPlayer builder, so this is the estimate the
     * player itself uses.
     */
    fun getBitrateEstimate() = bandwidthMeter.bitrateEstimate
    /**
     * Returns -1 when there is no monitor, or when the average or its value is null.
     */
    fun getBitrateOverBuffer() = chunkDownloadMonitor?.getAvgBitrate()?.get() ?: -1L

    override fun getBufferedPercentage() = player.bufferedPercentage
    override fun getBufferedPosition() = player.bufferedPosition
    override fun getClock() = player.clock
    override fun getContentBufferedPosition() = player.contentBufferedPosition
    override fun getContentDuration() = player.contentDuration
    override fun getContentPosition() = player.contentPosition
    override fun getCurrentAdGroupIndex() = player.currentAdGroupIndex
    /**
     * Returns C.TIME_UNSET outside an ad; during an ad it reads period 0 of the timeline and
     * converts the current ad group's start from microseconds, e.g. 30_000_000 µs becomes 30000
     * ms. A group at C.TIME_END_OF_SOURCE also yields C.TIME_UNSET.
     */
    fun getCurrentAdGroupPositionMs(): Long =
        if (!isPlayingAd) C.TIME_UNSET
        else currentTimeline.getPeriod(0, period).getAdGroupTimeUs(player.currentAdGroupIndex)
            .takeIf { it != C.TIME_END_OF_SOURCE }
            ?.let { Util.usToMs(it) }
            ?: C.TIME_UNSET

    override fun getCurrentAdIndexInAdGroup() = player.currentAdIndexInAdGroup
    override fun getCurrentCues() = player.currentCues
    override fun getCurrentLiveOffset() = player.currentLiveOffset
    override fun getCurrentManifest() = player.currentManifest
    override fun getCurrentMediaItem() = player.currentMediaItem
    override fun getCurrentMediaItemIndex() = player.currentMediaItemIndex
    override fun getCurrentPeriodIndex() = player.currentPeriodIndex
    override fun getCurrentPosition() = player.currentPosition
    override fun getCurrentTimeline() = player.currentTimeline
    override fun getCurrentTrackGroups() = player.currentTrackGroups
    override fun getCurrentTrackSelections() = player.currentTrackSelections
    override fun getCurrentTracks() = player.currentTracks
    override fun getCurrentWindowIndex() = player.currentWindowIndex
    override fun getDeviceComponent() = player.deviceComponent
    override fun getDeviceInfo() = player.deviceInfo
    /**
     * Falls back to -1 when no chunk monitor was supplied, matching the other monitor-based
     * getters.
     */
    fun getDownloadingBitrate() = chunkDownloadMonitor?.downloadingBitrate ?: -1L
    override fun getDuration() = player.duration
    /**
     * Also -1 without a monitor, so callers can treat a negative value as "not available".
     */
    fun getHistoricalBitrate() = chunkDownloadMonitor?.getHistoricalBitrate() ?: -1L
    override fun getMaxSeekToPreviousPosition() = player.maxSeekToPreviousPosition
    override fun getMediaItemAt(index: Int) = player.getMediaItemAt(index)
    override fun getMediaItemCount() = player.mediaItemCount
    override fun getMediaMetadata() = player.mediaMetadata
    override fun getNextMediaItemIndex() = player.nextMediaItemIndex
    override fun getNextWindowIndex() = player.nextWindowIndex
    override fun getPauseAtEndOfMediaItems() = player.pauseAtEndOfMediaItems
    override fun getPlayWhenReady() = player.playWhenReady
    override fun getPlaybackLooper() = player.playbackLooper
    override fun getPlaybackParameters() = player.playbackParameters
    override fun getPlaybackState() = player.playbackState
    override fun getPlaybackSuppressionReason() = player.playbackSuppressionReason
    override fun getPlayerError() = player.playerError
    override fun getPlaylistMetadata() = player.playlistMetadata
    override fun getPreviousMediaItemIndex() = player.previousMediaItemIndex
    override fun getPreviousWindowIndex() = player.previousWindowIndex
    override fun getRenderer(index: Int) = player.getRenderer(index)
    override fun getRendererCount() = player.rendererCount
    override fun getRendererType(index: Int) = player.getRendererType(index)
    override fun getRepeatMode() = player.repeatMode
    override fun getSeekBackIncrement() = player.seekBackIncrement
    override fun getSeekForwardIncrement() = player.seekForwardIncrement
    override fun getSeekParameters() = player.seekParameters
    override fun getShuffleModeEnabled() = player.shuffleModeEnabled
    override fun getSkipSilenceEnabled() = player.skipSilenceEnabled
    override fun getSurfaceSize() = player.surfaceSize
    /**
     * The load control is the instance set on the builder in create, so these figures describe the
     * wrapped player's actual buffer.
     */
    fun getTargetBufferSize() = loadControl.targetBufferSize
    override fun getTextComponent() = player.textComponent
    override fun getTotalBufferedDuration() = player.totalBufferedDuration
    fun getTotalBytesAllocated() = loadControl.totalBytesAllocated
    override fun getTrackSelectionParameters() = player.trackSelectionParameters
    override fun getTrackSelector() = player.trackSelector
    override fun getVideoChangeFrameRateStrategy() = player.videoChangeFrameRateStrategy
    override fun getVideoComponent() = player.videoComponent
    override fun getVideoDecoderCounters() = player.videoDecoderCounters
    override fun getVideoFormat() = player.videoFormat
    override fun getVideoScalingMode() = player.videoScalingMode
    override fun getVideoSize() = player.videoSize
    override fun getVolume() = player.volume

    override fun hasNext() = player.hasNext()
    override fun hasNextMediaItem() = player.hasNextMediaItem()
    override fun hasNextWindow() = player.hasNextWindow()
    override fun hasPrevious() = player.hasPrevious()
    override fun hasPreviousMediaItem() = player.hasPreviousMediaItem()
    override fun hasPreviousWindow() = player.hasPreviousWindow()

    override fun increaseDeviceVolume() {
        player.increaseDeviceVolume()
    }

    override fun isCommandAvailable(command: Int) = player.isCommandAvailable(command)
    override fun isCurrentMediaItemDynamic() = player.isCurrentMediaItemDynamic
    override fun isCurrentMediaItemLive() = player.isCurrentMediaItemLive
    override fun isCurrentMediaItemSeekable() = player.isCurrentMediaItemSeekable
    override fun isCurrentWindowDynamic() = player.isCurrentWindowDynamic
    override fun isCurrentWindowLive() = player.isCurrentWindowLive
    override fun isCurrentWindowSeekable() = player.isCurrentWindowSeekable
    override fun isDeviceMuted() = player.isDeviceMuted
    override fun isLoading() = player.isLoading
    override fun isPlaying() = player.isPlaying
    override fun isPlayingAd() = player.isPlayingAd
    override fun isTunnelingEnabled() = player.isTunnelingEnabled

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        player.moveMediaItem(currentIndex, newIndex)
    }

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
        player.moveMediaItems(fromIndex, toIndex, newIndex)
    }

    override fun next() {
        player.next()
    }

    override fun pause() {
        player.pause()
    }

    override fun play() {
        player.play()
    }

    /**
     * Unlike prepare(), this overload and the three-argument one call the player directly and are
     * not blocked by lifecycleStopped.
     */
    override fun prepare(mediaSource: MediaSource) {
        player.prepare(mediaSource)
    }

    override fun previous() {
        player.previous()
    }

    /**
     * Marks the lifecycle stopped after releasing so that later prepare, retry or reprepare calls
     * become no-ops; superRelease alone leaves the flag untouched.
     */
    override fun release() {
        superRelease()
        lifecycleStopped = true
    }

    override fun removeAnalyticsListener(listener: AnalyticsListener) {
        player.removeAnalyticsListener(listener)
    }

    override fun removeAudioOffloadListener(listener: ExoPlayer.AudioOffloadListener) {
        player.removeAudioOffloadListener(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        player.removeListener(listener)
    }

    override fun removeMediaItem(index: Int) {
        player.removeMediaItem(index)
    }

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
        player.removeMediaItems(fromIndex, toIndex)
    }

    /**
     * Hands this player to the current strategy; the ReturnStrategy.Methods it exposes are
     * reprepareAndResume and reprepareAtLive.
     */
    fun reprepare() {
        returnStrategy.onReprepare(this)
    }

    /**
     * Prepares in place, so playback resumes from the position the player already holds; skipped
     * while the lifecycle is stopped.
     */
    override fun reprepareAndResume() {
        superPrepare()
    }

    /**
     * Moves to the current item's default position first, so the following prepare starts there
     * rather than at the old position; the seek happens even if the prepare is then skipped.
     */
    override fun reprepareAtLive() {
        player.seekToDefaultPosition()
        superPrepare()
    }

    /**
     * Same path as prepare(), so a retry while the lifecycle is stopped has no effect.
     */
    fun retry() {
        superPrepare()
    }

    override fun seekBack() {
        player.seekBack()
    }

    override fun seekForward() {
        player.seekForward()
    }

    /**
     * This overload passes the position through unchanged; only seekTo(windowIndex, positionMs)
     * applies seekToCorrection.
     */
    override fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    // Negative positions go to the live tail edge threshold; positions past the end are clamped to the duration
    fun seekToCorrection(seekingToPositionMs: Long): Long {
        // duration is read from the player on each call. With duration 60000: -500 gives
        // liveTailEdgeThresholdMs, 75000 gives 60000, and 30000 stays 30000.
        return when {
            seekingToPositionMs < 0 -> liveTailEdgeThresholdMs
            seekingToPositionMs > duration -> duration
            else -> seekingToPositionMs
        }
    }

    override fun seekToDefaultPosition() {
        player.seekToDefaultPosition()
    }

    override fun seekToNext() {
        player.seekToNext()
    }

    override fun seekToNextMediaItem() {
        player.seekToNextMediaItem()
    }

    override fun seekToNextWindow() {
        player.seekToNextWindow()
    }

    override fun seekToPrevious() {
        player.seekToPrevious()
    }

    override fun seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem()
    }

    override fun seekToPreviousWindow() {
        player.seekToPreviousWindow()
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        player.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    override fun setAudioSessionId(audioSessionId: Int) {
        player.setAudioSessionId(audioSessionId)
    }

    override fun setAuxEffectInfo(auxEffectInfo: AuxEffectInfo) {
        player.setAuxEffectInfo(auxEffectInfo)
    }

    override fun setCameraMotionListener(listener: CameraMotionListener) {
        player.setCameraMotionListener(listener)
    }

    override fun setDeviceMuted(muted: Boolean) {
        player.setDeviceMuted(muted)
    }

    override fun setDeviceVolume(volume: Int) {
        player.setDeviceVolume(volume)
    }

    override fun setForegroundMode(foregroundMode: Boolean) {
        player.setForegroundMode(foregroundMode)
    }

    override fun setHandleAudioBecomingNoisy(handleAudioBecomingNoisy: Boolean) {
        player.setHandleAudioBecomingNoisy(handleAudioBecomingNoisy)
    }

    /**
     * True maps to C.WAKE_MODE_LOCAL and false to C.WAKE_MODE_NONE; setWakeMode remains available
     * for other modes.
     */
    fun setHandleWakeLock(handleWakeLock: Boolean) {
        player.setWakeMode(if (handleWakeLock) C.WAKE_MODE_LOCAL else C.WAKE_MODE_NONE)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {
        player.setMediaItems(mediaItems)
    }

    override fun setMediaSource(mediaSource: MediaSource, startPositionMs: Long) {
        player.setMediaSource(mediaSource, startPositionMs)
    }

    override fun setMediaSources(mediaSources: MutableList<MediaSource>) {
        player.setMediaSources(mediaSources)
    }

    override fun setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems: Boolean) {
        player.setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        player.playbackParameters = playbackParameters
    }

    override fun setPlaybackSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        player.setPlaylistMetadata(mediaMetadata)
    }

    override fun setPreferredAudioDevice(audioDeviceInfo: AudioDeviceInfo?) {
        player.setPreferredAudioDevice(audioDeviceInfo)
    }

    override fun setPriorityTaskManager(priorityTaskManager: PriorityTaskManager?) {
        player.setPriorityTaskManager(priorityTaskManager)
    }

    override fun setRepeatMode(repeatMode: Int) {
        player.repeatMode = repeatMode
    }

    override fun setSeekParameters(seekParameters: SeekParameters?) {
        player.setSeekParameters(seekParameters)
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        player.shuffleModeEnabled = shuffleModeEnabled
    }

    override fun setShuffleOrder(shuffleOrder: ShuffleOrder) {
        player.setShuffleOrder(shuffleOrder)
    }

    override fun setSkipSilenceEnabled(skipSilenceEnabled: Boolean) {
        player.skipSilenceEnabled = skipSilenceEnabled
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        player.trackSelectionParameters = parameters
    }

    override fun setVideoChangeFrameRateStrategy(videoChangeFrameRateStrategy: Int) {
        player.videoChangeFrameRateStrategy = videoChangeFrameRateStrategy
    }

    override fun setVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        player.setVideoFrameMetadataListener(listener)
    }

    override fun setVideoScalingMode(videoScalingMode: Int) {
        player.videoScalingMode = videoScalingMode
    }

    override fun setVideoSurface(surface: Surface?) {
        player.setVideoSurface(surface)
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        player.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        player.setVideoSurfaceView(surfaceView)
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        player.setVideoTextureView(textureView)
    }

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun setWakeMode(wakeMode: Int) {
        player.setWakeMode(wakeMode)
    }

    /**
     * Setter and getter pair on the load control: this overload writes the flag, and the
     * no-argument one reads continueLoading back.
     */
    fun shouldContinueBufferingSegments(shouldContinueLoading: Boolean) {
        loadControl.shouldContinueBufferingSegments(shouldContinueLoading)
    }

    fun shouldContinueBufferingSegments() = loadControl.continueLoading

    /**
     * Only reports the load control's keepBackBufferToSeekAfterPausing setting; nothing in this
     * class seeks on it.
     */
    fun shouldSeekToCurrentPositionAfterPausing() = loadControl.keepBackBufferToSeekAfterPausing

    fun shouldStartPlaybackBeforeUserInteraction(shouldStartPlaybackBeforeUserInteraction: Boolean) {
        loadControl.shouldStartPlaybackBeforeUserInteraction(shouldStartPlaybackBeforeUserInteraction)
    }

    override fun stop() {
        player.stop()
    }

    /**
     * Releases the wrapped player without touching lifecycleStopped; release() calls this and then
     * sets the flag.
     */
    fun superRelease() {
        player.release()
    }

    override fun addMediaItem(mediaItem: MediaItem) {
        player.addMediaItem(mediaItem)
    }

    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {
        player.addMediaItems(mediaItems)
    }

    override fun addMediaSource(mediaSource: MediaSource) {
        player.addMediaSource(mediaSource)
    }

    override fun addMediaSources(mediaSources: MutableList<MediaSource>) {
        player.addMediaSources(mediaSources)
    }

    override fun prepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean) {
        player.prepare(mediaSource, resetPosition, resetState)
    }

    /**
     * Clamps only when the current item is live, e.g. a live seek to -1 lands on
     * liveTailEdgeThresholdMs, while a negative position in a VOD item is passed on unchanged.
     */
    override fun seekTo(windowIndex: Int, positionMs: Long) {
        player.seekTo(
            windowIndex,
            if (isCurrentMediaItemLive) seekToCorrection(positionMs) else positionMs
        )
    }

    override fun seekToDefaultPosition(windowIndex: Int) {
        player.seekToDefaultPosition(windowIndex)
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        player.setMediaItem(mediaItem, startPositionMs)
    }

    override fun setMediaItems(
        mediaItems: MutableList<MediaItem>,
        startWindowIndex: Int,
        startPositionMs: Long
    ) {
        player.setMediaItems(mediaItems, startWindowIndex, startPositionMs)
    }

    override fun setMediaSource(mediaSource: MediaSource, resetPosition: Boolean) {
        player.setMediaSource(mediaSource, resetPosition)
    }

    override fun setMediaSources(
        mediaSources: MutableList<MediaSource>,
        startWindowIndex: Int,
        startPositionMs: Long
    ) {
        player.setMediaSources(mediaSources, startWindowIndex, startPositionMs)
    }

    /**
     * Stops, then with reset true also removes all media items, so a later prepare has nothing to
     * load until a new source is set.
     */
    fun stop(reset: Boolean) {
        player.stop()
        if (reset) player.clearMediaItems()
    }

    /**
     * Routed through superPrepare, so it is ignored while lifecycleStopped is true.
     */
    override fun prepare() {
        superPrepare()
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        player.setMediaItem(mediaItem, resetPosition)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {
        player.setMediaItems(mediaItems, resetPosition)
    }

    /**
     * A ReturnStrategyWithSDKPrepare decides through shouldResetPosition whether the position is
     * kept; any other strategy always resets to the start. Both branches call the two-argument
     * override below, which forwards to the player.
     */
    override fun setMediaSource(mediaSource: MediaSource) {
        when (val strategy = returnStrategy) {
            is ReturnStrategy.ReturnStrategyWithSDKPrepare -> {
                setMediaSource(mediaSource, strategy.shouldResetPosition())
            }
            else -> {
                setMediaSource(mediaSource, true)
            }
        }
    }

    override fun setMediaSources(mediaSources: MutableList<MediaSource>, resetPosition: Boolean) {
        player.setMediaSources(mediaSources, resetPosition)
    }

    companion object {
        /**
         * Builds the ExoPlayer and wraps it. The loadControl and bandwidthMeter passed here are
         * used both inside the player and by the wrapper's getters, so they must be the same
         * instances.
         */
        fun create(
            context: Context,
            streamConfig: StreamConfig,
            renderersFactory: RenderersFactory,
            trackSelector: TrackSelector,
            loadControl: BamLoadControl,
            bandwidthMeter: BandwidthMeter,
            chunkDownloadMonitor: ChunkDownloadMonitor?
        ): AnotherExoPlayer {
            // Lazy preparation lets the player prepare playlist sources only when it needs them,
            // rather than all at once when the playlist is set.
            val exo = ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .setBandwidthMeter(bandwidthMeter)
                .setUseLazyPreparation(true)
                .build()

            // The live threshold is taken from the stream config once, at construction;
            // seekToCorrection uses this fixed value afterwards.
            return AnotherExoPlayer(
                exo,
                chunkDownloadMonitor,
                loadControl,
                bandwidthMeter,
                streamConfig.liveTailEdgeThresholdMs()
            )
        }
    }
}
