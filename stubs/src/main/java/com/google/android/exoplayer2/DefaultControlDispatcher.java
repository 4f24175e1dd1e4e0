// Stand-in for ExoPlayer's DefaultControlDispatcher (removed from ExoPlayer 2.16+, the served 2.19.1 lacks it): passes each control on to the Player.
package com.google.android.exoplayer2;

public class DefaultControlDispatcher implements ControlDispatcher {
    public static final long DEFAULT_FAST_FORWARD_MS = 15_000;
    public static final long DEFAULT_REWIND_MS = 5_000;

    private final long fastForwardIncrementMs;
    private final long rewindIncrementMs;

    public DefaultControlDispatcher() {
        this(DEFAULT_FAST_FORWARD_MS, DEFAULT_REWIND_MS);
    }

    public DefaultControlDispatcher(long fastForwardIncrementMs, long rewindIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
        this.rewindIncrementMs = rewindIncrementMs;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchNext(Player player) {
        player.seekToNext();
        return true;
    }

    @Override
    public boolean dispatchRewind(Player player) {
        if (rewindIncrementMs > 0 && player.isCurrentMediaItemSeekable()) {
            seekToOffset(player, -rewindIncrementMs);
        }
        return true;
    }

    @Override
    public boolean dispatchFastForward(Player player) {
        if (fastForwardIncrementMs > 0 && player.isCurrentMediaItemSeekable()) {
            seekToOffset(player, fastForwardIncrementMs);
        }
        return true;
    }

    @Override
    public boolean dispatchStop(Player player, boolean reset) {
        player.stop();
        if (reset) {
            player.clearMediaItems();
        }
        return true;
    }

    private static void seekToOffset(Player player, long offsetMs) {
        long positionMs = player.getCurrentPosition() + offsetMs;
        long durationMs = player.getDuration();
        if (durationMs != C.TIME_UNSET) {
            positionMs = Math.min(positionMs, durationMs);
        }
        player.seekTo(player.getCurrentMediaItemIndex(), Math.max(positionMs, 0));
    }
}
