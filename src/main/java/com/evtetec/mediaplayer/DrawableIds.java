package com.evtetec.mediaplayer;

/**
 * Drawables of the media player controls; each field holds the same value as its generated R.drawable entry.
 */
public final class DrawableIds {

    public static final int adSeekBarProgress = R.drawable.media_player_ad_seek_bar_progress;
    public static final int pauseButton = R.drawable.media_player_pause_button;
    public static final int placeholder = R.drawable.media_player_placeholder;
    public static final int playButton = R.drawable.media_player_play_button;
    public static final int primaryControlIcon = R.drawable.media_player_primary_control_icon;
    public static final int secondaryControlIcon = R.drawable.media_player_secondary_control_icon;
    public static final int seekBarProgress = R.drawable.media_player_seek_bar_progress;
    public static final int seekBarThumbPressed = R.drawable.media_player_seek_bar_thumb_pressed;
    public static final int stopButton = R.drawable.media_player_stop_button;
    public static final int tertiaryControlIcon = R.drawable.media_player_tertiary_control_icon;
}
