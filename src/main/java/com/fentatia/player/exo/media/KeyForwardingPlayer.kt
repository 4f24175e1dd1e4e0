/*
 * Wraps a Player so a media session can drive playback without reaching the real player directly.
 * Transport commands (play, pause, stop, next, rewind and fast forward) become synthetic key-down
 * events passed to events.keyEvent. Both seekTo overloads go through a private seek that first
 * records a UI touch and then asks internalPlayer to seek. Read-only state such as position,
 * duration, timeline and playback state is read from the wrapped player, and isPlaying is read
 * from internalPlayer. Nearly every other override writes a debug log line and then does nothing
 * or returns a fixed value. The class keeps no mutable state of its own, so its methods can be
 * called in any order.
 */
package com.fentatia.player.exo.media

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import com.fentatia.player.PlayerEvents
import com.fentatia.player.SeekSource
import com.fentatia.player.exo.ExoVideoPlayer
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.Size
import com.google.android.exoplayer2.video.VideoSize
import timber.log.Timber

/**
 * Player handed to the media session: transport commands are forwarded as key events,
 * a few queries are delegated and everything else is only logged.
 */
class KeyForwardingPlayer(
    private val events: PlayerEvents,
    private val internalPlayer: ExoVideoPlayer,
    private val player: Player
) : Player by player {

    /**
     * Writes the throwable at error level and returns without rethrowing, so callers such as
     * prepare return normally. Being internal, it can also be reached from elsewhere in the same
     * module.
     */
    internal fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Invokes the lambda at once and logs its text at debug level after a fixed prefix. The
     * message string is built on every call, whatever logging is installed.
     */
    private fun logDummyMethodCall(method: () -> String) {
        Timber.d("Dummy method called: ${method.invoke()}")
    }

    /**
     * Returns the wrapped player's looper, so callers that check the application looper see the
     * same thread the wrapped player uses.
     */
    override fun getApplicationLooper(): Looper {
        return player.applicationLooper
    }

    /**
     * Listeners are registered on the wrapped player, so the events they receive come from that
     * player. Nothing in this class notifies them, so the fixed values returned below are never
     * reported through listeners.
     */
    override fun addListener(listener: Player.Listener) {
        player.addListener(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        player.removeListener(listener)
    }

    /**
     * Playlist edits are not applied: the items are dropped and only the method name is logged.
     * The same holds for every setMediaItem, addMediaItem, moveMediaItem, removeMediaItem and
     * clearMediaItems overload below.
     */
    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {
        logDummyMethodCall { "KeyForwardingPlayer.setMediaItems" }
    }

    override fun setMediaItems(
        mediaItems: MutableList<MediaItem>,
        resetPosition: Boolean
    ) {
        logDummyMethodCall { "KeyForwardingPlayer.setMediaItems" }
    }

    override fun setMediaItems(
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ) {
        logDummyMethodCall { "KeyForwardingPlayer.setMediaItems" }
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        return player.isCurrentMediaItemDynamic
    }

    override fun clearMediaItems() {
        logDummyMethodCall { "KeyForwardingPlayer.clearMediaItems" }
    }

    override fun getBufferedPosition(): Long {
        return player.bufferedPosition
    }

    /**
     * Refuses by logging an UnsupportedOperationException at error level rather than throwing it.
     * The session's call therefore returns normally, and the wrapped player's prepare is never
     * reached through this path.
     */
    override fun prepare() {
        logError(UnsupportedOperationException("Media session is not allowed to call prepare of the player"))
    }

    /**
     * The video output setters and clearers for Surface, SurfaceHolder, SurfaceView and
     * TextureView only log, so a session cannot attach or detach a display through this wrapper.
     */
    override fun clearVideoTextureView(textureView: TextureView?) {
        logDummyMethodCall { "KeyForwardingPlayer.clearVideoTextureView" }
    }

    override fun setPlaybackSpeed(speed: Float) {
        logDummyMethodCall { "KeyForwardingPlayer.setPlaybackSpeed" }
    }

    /**
     * Reports 0 here but -1 from getSeekForwardIncrement. Neither value is used by seekBack or
     * seekForward, which send rewind and fast-forward keys instead.
     */
    override fun getSeekBackIncrement(): Long {
        logDummyMethodCall { "KeyForwardingPlayer.getSeekBackIncrement" }
        return 0
    }

    /**
     * Looks up the command in the wrapped player's command set. getAvailableCommands further down
     * returns Player.Commands.EMPTY, so asking about a single command and asking for the whole set
     * draw on different sources.
     */
    override fun isCommandAvailable(command: Int): Boolean {
        return player.availableCommands.contains(command)
    }

    override fun removeMediaItem(index: Int) {
        logDummyMethodCall { "KeyForwardingPlayer.removeMediaItem" }
    }

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
        logDummyMethodCall { "KeyForwardingPlayer.removeMediaItems" }
    }

    /**
     * Only logged. play and pause are the methods that take effect, by dispatching key events.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        logDummyMethodCall { "KeyForwardingPlayer.setPlayWhenReady" }
    }

    override fun isLoading(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.isLoading" }
        return false
    }

    override fun next() {
        logDummyMethodCall { "KeyForwardingPlayer.next" }
    }

    override fun previous() {
        logDummyMethodCall { "KeyForwardingPlayer.previous" }
    }

    /**
     * -1 is the fixed answer for this and the other undelegated index and position queries, such
     * as getCurrentPeriodIndex, getNextWindowIndex and getCurrentAdGroupIndex.
     */
    override fun getMaxSeekToPreviousPosition(): Long {
        logDummyMethodCall { "KeyForwardingPlayer.getMaxSeekToPreviousPosition" }
        return -1
    }

    override fun getTotalBufferedDuration(): Long {
        logDummyMethodCall { "KeyForwardingPlayer.getTotalBufferedDuration" }
        return 0
    }

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        logDummyMethodCall { "KeyForwardingPlayer.clearVideoSurfaceHolder" }
    }

    override fun getCurrentPeriodIndex(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getCurrentPeriodIndex" }
        return -1
    }

    override fun seekToDefaultPosition(mediaItemIndex: Int) {
        logDummyMethodCall { "KeyForwardingPlayer.seekToDefaultPosition" }
    }

    override fun getNextWindowIndex(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getNextWindowIndex" }
        return -1
    }

    override fun hasNextWindow(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.hasNextWindow" }
        return false
    }

    override fun getPlaybackState(): Int {
        return player.playbackState
    }

    /**
     * Volume, device volume and mute are neither read nor changed here: the getters return 0 or
     * false, and the setters and the increase and decrease methods only log.
     */
    override fun getVolume(): Float {
        logDummyMethodCall { "KeyForwardingPlayer.getVolume" }
        return 0f
    }

    override fun getCurrentWindowIndex(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getCurrentWindowIndex" }
        return -1
    }

    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {
        logDummyMethodCall { "KeyForwardingPlayer.addMediaItems" }
    }

    override fun getSeekForwardIncrement(): Long {
        logDummyMethodCall { "KeyForwardingPlayer.getSeekForwardIncrement" }
        return -1
    }

    override fun getShuffleModeEnabled(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.getShuffleModeEnabled" }
        return false
    }

    override fun setVideoSurface(surface: Surface?) {
        logDummyMethodCall { "KeyForwardingPlayer.setVideoSurface" }
    }

    /**
     * isPlaying is the only query answered by internalPlayer. Playback state, playWhenReady,
     * positions and duration all come from the wrapped player.
     */
    override fun isPlaying(): Boolean {
        return internalPlayer.isPlaying
    }

    override fun getBufferedPercentage(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getBufferedPercentage" }
        return 0
    }

    override fun getPreviousWindowIndex(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getPreviousWindowIndex" }
        return -1
    }

    override fun getCurrentAdIndexInAdGroup(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getCurrentAdIndexInAdGroup" }
        return -1
    }

    override fun getPlaybackSuppressionReason(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getPlaybackSuppressionReason" }
        return 0
    }

    override fun getPreviousMediaItemIndex(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getPreviousMediaItemIndex" }
        return -1
    }

    override fun seekToNextWindow() {
        logDummyMethodCall { "KeyForwardingPlayer.seekToNextWindow" }
    }

    override fun isCurrentWindowLive(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.isCurrentWindowLive" }
        return false
    }

    override fun setRepeatMode(repeatMode: Int) {
        logDummyMethodCall { "KeyForwardingPlayer.setRepeatMode" }
    }

    /**
     * Returns the library's default attributes rather than the wrapped player's. getMediaMetadata,
     * getVideoSize, getCurrentTracks and getCurrentCues likewise return library constants
     * regardless of the current media.
     */
    override fun getAudioAttributes(): AudioAttributes {
        logDummyMethodCall { "KeyForwardingPlayer.getAudioAttributes" }
        return AudioAttributes.DEFAULT
    }

    override fun getCurrentLiveOffset(): Long {
        logDummyMethodCall { "KeyForwardingPlayer.getCurrentLiveOffset" }
        return 0
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        logDummyMethodCall { "KeyForwardingPlayer.clearVideoSurfaceView" }
    }

    override fun getCurrentManifest(): Any? {
        logDummyMethodCall { "KeyForwardingPlayer.getCurrentManifest" }
        return null
    }

    override fun getCurrentMediaItemIndex(): Int {
        return player.currentMediaItemIndex
    }

    override fun getCurrentCues(): CueGroup {
        logDummyMethodCall { "KeyForwardingPlayer.getCurrentCues" }
        return CueGroup.EMPTY_TIME_ZERO
    }

    override fun canAdvertiseSession(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.canAdvertiseSession" }
        return false
    }

    override fun getPlaylistMetadata(): MediaMetadata {
        logDummyMethodCall { "KeyForwardingPlayer.getPlaylistMetadata" }
        return MediaMetadata.EMPTY
    }

    /**
     * Reports false for every item, even though the seekTo overloads below do perform seeks.
     */
    override fun isCurrentMediaItemSeekable(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.isCurrentMediaItemSeekable" }
        return false
    }

    override fun increaseDeviceVolume() {
        logDummyMethodCall { "KeyForwardingPlayer.increaseDeviceVolume" }
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        logDummyMethodCall { "KeyForwardingPlayer.getTrackSelectionParameters" }
        return TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT
    }

    override fun getCurrentMediaItem(): MediaItem? {
        return player.currentMediaItem
    }

    override fun getVideoSize(): VideoSize {
        logDummyMethodCall { "KeyForwardingPlayer.getVideoSize" }
        return VideoSize.UNKNOWN
    }

    override fun getNextMediaItemIndex(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getNextMediaItemIndex" }
        return -1
    }

    override fun hasNextMediaItem(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.hasNextMediaItem" }
        return false
    }

    override fun clearVideoSurface() {
        logDummyMethodCall { "KeyForwardingPlayer.clearVideoSurface" }
    }

    override fun clearVideoSurface(surface: Surface?) {
        logDummyMethodCall { "KeyForwardingPlayer.clearVideoSurface" }
    }

    override fun getPlayerError(): PlaybackException? {
        return player.playerError
    }

    /**
     * Only logged, so neither the wrapped player nor internalPlayer is released through this
     * wrapper.
     */
    override fun release() {
        logDummyMethodCall { "KeyForwardingPlayer.release" }
    }

    /**
     * Stop is sent as a KEYCODE_MEDIA_STOP key-down through the same path as the other transport
     * keys, not as a call on either player.
     */
    override fun stop() {
        Timber.d("MediaControl - dispatchStop()")
        dispatchKeyDown(KeyEvent.KEYCODE_MEDIA_STOP)
    }

    override fun getSurfaceSize(): Size {
        logDummyMethodCall { "KeyForwardingPlayer.getSurfaceSize" }
        return Size.UNKNOWN
    }

    /**
     * Logs twice, once as a debug call and once at info level. The parameters are ignored, while
     * getPlaybackParameters still reports the wrapped player's values.
     */
    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        logDummyMethodCall { "KeyForwardingPlayer.setPlaybackParameters" }
        Timber.i("setPlaybackParameters is not implemented, if this is needed, contact us.")
    }

    override fun getPlaybackParameters(): PlaybackParameters {
        return player.playbackParameters
    }

    override fun getCurrentAdGroupIndex(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getCurrentAdGroupIndex" }
        return -1
    }

    override fun setVolume(volume: Float) {
        logDummyMethodCall { "KeyForwardingPlayer.setVolume" }
    }

    override fun setDeviceVolume(volume: Int) {
        logDummyMethodCall { "KeyForwardingPlayer.setDeviceVolume" }
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        logDummyMethodCall { "KeyForwardingPlayer.setTrackSelectionParameters" }
    }

    override fun getDuration(): Long {
        return player.duration
    }

    override fun getMediaMetadata(): MediaMetadata {
        logDummyMethodCall { "KeyForwardingPlayer.getMediaMetadata" }
        return MediaMetadata.EMPTY
    }

    /**
     * Pause becomes a KEYCODE_MEDIA_PAUSE key-down, so whatever consumes events.keyEvent decides
     * how playback reacts.
     */
    override fun pause() {
        Timber.d("MediaControl - pause()")
        dispatchKeyDown(KeyEvent.KEYCODE_MEDIA_PAUSE)
    }

    override fun hasNext(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.hasNext" }
        return false
    }

    override fun seekToPreviousWindow() {
        logDummyMethodCall { "KeyForwardingPlayer.seekToPreviousWindow" }
    }

    override fun isCurrentWindowSeekable(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.isCurrentWindowSeekable" }
        return false
    }

    override fun getContentDuration(): Long {
        logDummyMethodCall { "KeyForwardingPlayer.getContentDuration" }
        return -1
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        logDummyMethodCall { "KeyForwardingPlayer.setShuffleModeEnabled" }
    }

    /**
     * Returns -1 even though getCurrentTimeline delegates to the wrapped player, so the item count
     * and the timeline come from different sources. getMediaItemAt likewise returns
     * MediaItem.EMPTY for any index.
     */
    override fun getMediaItemCount(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getMediaItemCount" }
        return -1
    }

    /**
     * Not an override. This overload only logs, unlike the no-argument stop above, which
     * dispatches KEYCODE_MEDIA_STOP.
     */
    fun stop(reset: Boolean) {
        logDummyMethodCall { "KeyForwardingPlayer.stop" }
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        logDummyMethodCall { "KeyForwardingPlayer.setVideoTextureView" }
    }

    override fun getContentBufferedPosition(): Long {
        return player.contentBufferedPosition
    }

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {
        logDummyMethodCall { "KeyForwardingPlayer.addMediaItem" }
    }

    override fun addMediaItem(mediaItem: MediaItem) {
        logDummyMethodCall { "KeyForwardingPlayer.addMediaItem" }
    }

    /**
     * Returns the empty set whatever the wrapped player supports, and isCommandAvailable does not
     * consult this method.
     */
    override fun getAvailableCommands(): Player.Commands {
        logDummyMethodCall { "KeyForwardingPlayer.getAvailableCommands" }
        return Player.Commands.EMPTY
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        logDummyMethodCall { "KeyForwardingPlayer.setMediaItem" }
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        logDummyMethodCall { "KeyForwardingPlayer.setMediaItem" }
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        logDummyMethodCall { "KeyForwardingPlayer.setMediaItem" }
    }

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        logDummyMethodCall { "KeyForwardingPlayer.moveMediaItem" }
    }

    override fun getCurrentPosition(): Long {
        return player.currentPosition
    }

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
        logDummyMethodCall { "KeyForwardingPlayer.moveMediaItems" }
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        logDummyMethodCall { "KeyForwardingPlayer.setPlaylistMetadata" }
    }

    override fun getDeviceVolume(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getDeviceVolume" }
        return 0
    }

    override fun hasPreviousWindow(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.hasPreviousWindow" }
        return false
    }

    override fun addMediaItems(
        index: Int,
        mediaItems: MutableList<MediaItem>
    ) {
        logDummyMethodCall { "KeyForwardingPlayer.addMediaItems" }
    }

    override fun getDeviceInfo(): DeviceInfo {
        logDummyMethodCall { "KeyForwardingPlayer.getDeviceInfo" }
        return DeviceInfo.UNKNOWN
    }

    override fun setDeviceMuted(muted: Boolean) {
        logDummyMethodCall { "KeyForwardingPlayer.setDeviceMuted" }
    }

    override fun getRepeatMode(): Int {
        logDummyMethodCall { "KeyForwardingPlayer.getRepeatMode" }
        return 0
    }

    override fun seekToPreviousMediaItem() {
        logDummyMethodCall { "KeyForwardingPlayer.seekToPreviousMediaItem" }
    }

    override fun hasPrevious(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.hasPrevious" }
        return false
    }

    override fun isPlayingAd(): Boolean {
        return player.isPlayingAd
    }

    override fun hasPreviousMediaItem(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.hasPreviousMediaItem" }
        return false
    }

    override fun getMediaItemAt(index: Int): MediaItem {
        logDummyMethodCall { "KeyForwardingPlayer.getMediaItemAt" }
        return MediaItem.EMPTY
    }

    /**
     * Forwarded as a KEYCODE_MEDIA_NEXT key-down. seekToPrevious, seekToPreviousMediaItem,
     * seekToNextMediaItem and previous only log, so among item-skip commands only seekToNext
     * reaches the key handling.
     */
    override fun seekToNext() {
        Timber.d("MediaControl - seekToNext()")
        dispatchKeyDown(KeyEvent.KEYCODE_MEDIA_NEXT)
    }

    override fun getPlayWhenReady(): Boolean {
        return player.playWhenReady
    }

    override fun decreaseDeviceVolume() {
        logDummyMethodCall { "KeyForwardingPlayer.decreaseDeviceVolume" }
    }

    override fun seekToNextMediaItem() {
        logDummyMethodCall { "KeyForwardingPlayer.seekToNextMediaItem" }
    }

    override fun seekToDefaultPosition() {
        logDummyMethodCall { "KeyForwardingPlayer.seekToDefaultPosition" }
    }

    override fun getCurrentTracks(): Tracks {
        logDummyMethodCall { "KeyForwardingPlayer.getCurrentTracks" }
        return Tracks.EMPTY
    }

    override fun getContentPosition(): Long {
        return player.contentPosition
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        logDummyMethodCall { "KeyForwardingPlayer.setVideoSurfaceView" }
    }

    override fun isCurrentWindowDynamic(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.isCurrentWindowDynamic" }
        return false
    }

    override fun isCurrentMediaItemLive(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.isCurrentMediaItemLive" }
        return false
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        logDummyMethodCall { "KeyForwardingPlayer.setVideoSurfaceHolder" }
    }

    /**
     * Play becomes a KEYCODE_MEDIA_PLAY key-down rather than a direct call, which keeps session
     * play on the same route as the other transport keys.
     */
    override fun play() {
        Timber.d("MediaControl - play()")
        dispatchKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY)
    }

    override fun isDeviceMuted(): Boolean {
        logDummyMethodCall { "KeyForwardingPlayer.isDeviceMuted" }
        return false
    }

    override fun getCurrentTimeline(): Timeline {
        return player.currentTimeline
    }

    override fun seekToPrevious() {
        logDummyMethodCall { "KeyForwardingPlayer.seekToPrevious" }
    }

    /**
     * mediaItemIndex is logged but not used; only the position reaches seek. For example,
     * seekTo(2, 30000) passes 30000 to seek exactly as seekTo(30000) does.
     */
    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        Timber.d("MediaControl seekTo() mediaItemIndex:$mediaItemIndex positionMs:$positionMs")
        seek(positionMs)
    }

    /**
     * Rewind and fast-forward are left to the key handling, so the step size is decided there
     * rather than by the increment getters in this class.
     */
    override fun seekBack() {
        Timber.d("MediaControl - seekBack()")
        dispatchKeyDown(KeyEvent.KEYCODE_MEDIA_REWIND)
    }

    override fun seekTo(positionMs: Long) {
        Timber.d("MediaControl seekTo() positionMs:$positionMs")
        seek(positionMs)
    }

    override fun seekForward() {
        Timber.d("MediaControl - seekForward()")
        dispatchKeyDown(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
    }

    /**
     * First reports a UI touch through events.clicks(), then seeks internalPlayer to positionMs.
     * The seek keeps the wrapped player's current playWhenReady and is tagged as
     * SeekSource.SkipSource. The position is passed unchanged, so no clamping to the duration
     * happens here.
     */
    private fun seek(positionMs: Long) {
        events.clicks().uiTouched()
        internalPlayer.seek(positionMs, player.playWhenReady, SeekSource.SkipSource)
    }

    // Turns a media session command into a key press handled by the player's key handling.
    private fun dispatchKeyDown(keyCode: Int) {
        // Logs the readable key name, for example KEYCODE_MEDIA_PLAY for the play key.
        Timber.d("MediaControl - dispatchKeyDown() ${KeyEvent.keyCodeToString(keyCode)}")
        // One uptime reading serves as both downTime and eventTime, which marks the event as the
        // start of a new press rather than part of one already in progress.
        val uptimeMillis = SystemClock.uptimeMillis()
        // Only an ACTION_DOWN with repeat count 0 is emitted and no matching ACTION_UP follows, so
        // any reaction has to come from the down event alone.
        events.keyEvent(
            KeyEvent(
                uptimeMillis,
                uptimeMillis,
                KeyEvent.ACTION_DOWN,
                keyCode,
                0
            )
        )
    }
}
