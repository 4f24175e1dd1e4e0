package com.evtetec.mediaplayer;

/**
 * Strings of the media player screens; each field holds the same value as its generated R.string entry.
 */
public final class MediaPlayerStrings {

    public static final int MULTI_JUMP_LABEL = R.string.media_player_multi_jump_label;
    public static final int fullscreen = R.string.media_player_fullscreen;
}
