/*
 * Gives every callback of the Bindings interface an empty body, so a listener can extend this
 * class and override only the events it cares about while all the others are silently ignored. No
 * state is kept and no method calls another, so overrides can be added in any order and never need
 * to call super, since doing so has no effect. The callbacks cover playback ranges, controls,
 * clicks, ads, ID3 tags, tracks, captions, up-next scheduling, seeking, keys and live-point
 * changes, each taking the data of its event as a parameter.
 */
package com.fentatia.player.bindings;

import android.net.Uri;

import com.fentatia.player.ControlVisibilityAction;
import com.fentatia.player.catchup.PlaybackRange;
import com.fentatia.player.catchup.PlaybackRangeList;
import com.fentatia.player.daterange.DateRange;
import com.fentatia.player.id3.Id3Tag;
import com.fentatia.player.id3.PrivateFrameId3Tag;
import com.fentatia.player.id3.TIT2Id3Tag;
import com.fentatia.player.id3.TextFrameId3Tag;
import com.fentatia.player.player.tracks.MediaSourceEvents;
import com.fentatia.player.tracks.TrackList;
import com.fentatia.player.trickplay.SpriteSheet;
import com.fentatia.player.event.Schedule;
import com.fentatia.player.util.TimePair;

import java.util.List;

/**
 * An implementation of Bindings so you can choose not to override them all.
 */
public abstract class AbstractBindings implements Bindings {

    /**
     * The three playback range callbacks receive the range or the list itself; PlaybackRange
     * parcels only its start and end, so an override that keeps a range across a parcel boundary
     * loses any native object it carried.
     */
    @Override
    public void onPlaybackRangeStarted(PlaybackRange range) {
    }

    @Override
    public void onPlaybackRangeBuffering(PlaybackRange range) {
    }

    @Override
    public void onPlaybackRangeList(PlaybackRangeList list) {
    }

    @Override
    public void onFormatChanged(MediaSourceEvents.TrackPair trackPair) {
    }

    @Override
    public void onControlsVisibilityLockEvent(ControlVisibilityAction.ControlLockEvent event) {
    }

    @Override
    public void onControlsVisible(boolean visible) {
    }

    @Override
    public void onPlaybackChanged(boolean isPlaying) {
    }

    @Override
    public void onPlayPausedClicked(boolean isPlaying) {
    }

    @Override
    public void onMuteClicked(boolean muted) {
    }

    @Override
    public void onJump(int ms) {
    }

    @Override
    public void onTitleChanged(String value) {
    }

    @Override
    public void onLifecycleStart() {
    }

    @Override
    public void onLifecycleStop() {
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onFullScreenClicked(boolean goingFullScreen) {
    }

    @Override
    public void onEstimatedMaxTime(long duration) {
    }

    @Override
    public void onMinimizeForPipClicked() {
    }

    @Override
    public void onEndAd() {
    }

    @Override
    public void onPlayAd() {
    }

    @Override
    public void onPauseAd() {
    }

    @Override
    public void onAllAdsComplete() {
    }

    /**
     * Four ID3 hooks exist, three taking a specific tag type and onId3Tag taking the general
     * Id3Tag type; since all are empty here, overriding one neither suppresses nor forwards to
     * another.
     */
    @Override
    public void onTIT2(TIT2Id3Tag tag) {
    }

    @Override
    public void onTextFrame(TextFrameId3Tag tag) {
    }

    @Override
    public void onPrivateFrame(PrivateFrameId3Tag tag) {
    }

    @Override
    public void onId3Tag(Id3Tag tag) {
    }

    @Override
    public void onPercentageComplete(int percentage) {
    }

    @Override
    public void onNewMedia(Uri uri) {
    }

    @Override
    public void onClosedCaptionsChanged(boolean closedCaptionsActivated) {
    }

    @Override
    public void onCaptionsExist(boolean captionsExist) {
    }

    @Override
    public void onNewTrackList(TrackList trackList) {
    }

    @Override
    public void onSelectedTracksChanged(TrackList trackList) {
    }

    @Override
    public void onNewSpriteSheet(SpriteSheet spriteSheet) {
    }

    @Override
    public void onIntroStartTime(long startTimeMs) {
    }

    @Override
    public void onIntroEndTime(long endTimeMs) {
    }

    @Override
    public void onStartTimers() {
    }

    @Override
    public void onLiveMedia(boolean isThisLive) {
    }

    @Override
    public void onControlsShouldBeHidden() {
    }

    @Override
    public void onFarBehindLivePoint() {
    }

    @Override
    public void onNewUpNextSchedule(Schedule upNextSchedule) {
    }

    @Override
    public void onUpNextVisibility(boolean visible) {
    }

    @Override
    public void onUpNextTimeRemaining(long upcomingTime) {
    }

    @Override
    public void onShutterImageUriChanged(Uri shutterImageUri) {
    }

    @Override
    public void onBrandLogoOverlayUriChanged(Uri brandLogoOverlayUri) {
    }

    @Override
    public void onShutterViewVisible(boolean visible) {
    }

    @Override
    public void onBackClicked() {

    }

    @Override
    public void onClosedCaptionsClicked(boolean closedCaptionsActivated) {

    }

    @Override
    public void onRequestActivityFinish() {

    }

    @Override
    public void onMaxTimeChanged(long newMaxTime) {

    }

    @Override
    public void onPlaybackRateChanged(float playbackRate) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onPipModeChanged(boolean isInPipMode) {

    }

    /**
     * The four track-loading callbacks share the TrackPair parameter type; each is empty, so
     * overriding only the completed hook leaves starts, errors and cancels ignored.
     */
    @Override
    public void onStartedLoadingTrack(MediaSourceEvents.TrackPair tp) {

    }

    @Override
    public void onErrorLoadingTrack(MediaSourceEvents.TrackPair tp) {

    }

    @Override
    public void onCanceledLoadingTrack(MediaSourceEvents.TrackPair tp) {

    }

    @Override
    public void onCompletedLoadingTrack(MediaSourceEvents.TrackPair tp) {

    }

    @Override
    public void onPlaybackEnded() {

    }

    @Override
    public void onOrientationChanged(int orientation) {

    }

    @Override
    public void onSeekableChanged(boolean seekable) {

    }

    @Override
    public void onSeekToLiveClicked() {

    }

    @Override
    public void onFastForward() {
    }

    @Override
    public void onRewind() {
    }

    @Override
    public void onJumpForward() {
    }

    @Override
    public void onJumpBackward() {
    }

    /**
     * The multi-jump hooks take an int count, while onJump and onJumpClicked take int amounts
     * named ms and skippedMs.
     */
    @Override
    public void onMultiJumpForward(int count) {
    }

    @Override
    public void onMultiJumpBackward(int count) {
    }

    @Override
    public void onJumpClicked(int skippedMs) {
    }

    @Override
    public void onSeekBarSeekForward() {
    }

    @Override
    public void onSeekBarSeekBackward() {
    }

    /**
     * onTimeChanged, onMsTimeChanged, onPreSeek and onSeekBarTimeChanged all pass times as long
     * values, while onSeek passes a TimePair; overriding one of them does not deliver the calls
     * made to the others.
     */
    @Override
    public void onTimeChanged(long newTimeMs) {
    }

    @Override
    public void onDateRangeEvent(List<? extends DateRange> dates) {
    }

    @Override
    public void onDateRangesUpdated(List<? extends DateRange> ranges) {
    }

    @Override
    public void onStartTimeOffsetMs(long millis) {
    }

    @Override
    public void onEndTimeOffsetMs(long millis) {
    }

    @Override
    public void onMsTimeChanged(long seekPositionMs) {
    }

    @Override
    public void onPreSeek(long seekPositionMs) {
    }

    @Override
    public void onSeek(TimePair timePair) {
    }

    /**
     * Key down and key up are separate hooks that each receive only the int key code, so an
     * override that tracks a press must override both.
     */
    @Override
    public void onKeyDown(int keyCode) {
    }

    @Override
    public void onKeyUp(int keyCode) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onUiTouched() {
    }

    @Override
    public void onPlayerTapped() {
    }

    @Override
    public void onSeekBarTimeChanged(long timeMs) {
    }

    /**
     * The parameter is a boxed Boolean, unlike the primitive flags elsewhere, so an override that
     * unboxes it in an if test or a boolean assignment throws NullPointerException when given
     * null.
     */
    @Override
    public void onSeekBarTouched(Boolean touched) {
    }

    @Override
    public void onLivePoint(boolean atLivePoint) {
    }

    @Override
    public void onPlaybackIdle() {
    }

    /**
     * An override receives the Throwable itself; because the base body is empty, a subclass that
     * does not override this method drops player exceptions with nothing logged here.
     */
    @Override
    public void onPlaybackException(Throwable e) {
    }

    @Override
    public void onPlayerBuffering(boolean buffering) {
    }
}
