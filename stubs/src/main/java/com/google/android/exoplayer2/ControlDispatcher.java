// Stand-in for ExoPlayer's ControlDispatcher (removed from ExoPlayer 2.16+, the served 2.19.1 lacks it): the members the player calls.
package com.google.android.exoplayer2;

public interface ControlDispatcher {
    boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady);

    boolean dispatchSeekTo(Player player, int windowIndex, long positionMs);

    boolean dispatchNext(Player player);

    boolean dispatchRewind(Player player);

    boolean dispatchFastForward(Player player);

    boolean dispatchStop(Player player, boolean reset);
}
