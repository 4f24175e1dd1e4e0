package com.fentatia.player.catchup;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.VideoPlayer;
import com.fentatia.player.delegates.ControllerDelegate;

import java.util.Iterator;

/**
 * Plays the ranges of a PlaybackRangeList one after another by seeking. A new list resets all
 * state; the next time tick then seeks to the first range. Each later tick checks whether the
 * position has reached the current range's end and seeks to the next range, or after the last one
 * seeks to live when the player is live, then reports the list completed. Seek-bar touches,
 * seek-to-live clicks and jump clicks cancel the run.
 */
public class PlaybackRangeDelegate implements ControllerDelegate {

    PlaybackRangeList list;
    Iterator<PlaybackRange> iterator;
    PlaybackRange current;
    private VideoPlayer player;
    private PlayerEvents events;

    public PlaybackRangeDelegate(VideoPlayer player, PlayerEvents events) {
        this.player = player;
        this.events = events;
        events.onTimeChanged().subscribe(this::onTimeChanged);
        events.onPlaybackRangeList().subscribe(this::setPlaybackRangeList);
        events.onPlayerBuffering().subscribe(this::onPlayerBuffering);
        events.onSeekBarTouched().subscribe(this::cancel);
        events.clicks().onSeekToLiveClicked().subscribe(this::cancel);
        events.clicks().onJumpClicked().subscribe(this::cancel);
    }

    void onPlayerBuffering(boolean buffering) {
        if(current == null) return;
        // The exact equality means buffering is reported only while the player sits right on the
        // range start, as just after a seek.
        if(buffering && player.getCurrentPosition() == current.startMs) {
            events.playbackRangeBuffering(current);
        }
    }

    void setPlaybackRangeList(PlaybackRangeList list) {
        this.list = list;
        current = null;
        iterator = null;
    }

    void onTimeChanged(long timeMs) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (current == null) {
            startRangePlayback();
            return;
        }
        // Fires on every tick past the start, not just once; with range (10000, 20000), a tick at
        // 20000 emits started and then moves to the next range.
        if (timeMs > current.startMs) {
            events.playbackRangeStarted(current);
        }
        if (timeMs >= current.endMs) {
            nextRange();
        }
    }

    private void nextRange() {
        if (iterator.hasNext()) {
            current = iterator.next();
            player.seek(current.startMs);
            return;
        }
        if (player.isLive()) {
            player.seekToLive();
        }
        complete();
    }

    private void startRangePlayback() {
        iterator = list.iterator();
        // Cannot throw, since onTimeChanged returns early on an empty list.
        current = iterator.next();
        player.seek(current.startMs);
    }

    /**
     * Emits the completed event even when no list is active.
     */
    void cancel(Object o) {
        complete();
    }

    private void complete() {
        events.playbackRangeListCompleted();
        list = null;
        current = null;
        iterator = null;
    }
}
