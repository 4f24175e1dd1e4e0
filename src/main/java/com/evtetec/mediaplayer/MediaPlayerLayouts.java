package com.evtetec.mediaplayer;

/**
 * Layouts of the media player screens; each field holds the same value as its generated R.layout entry.
 */
public final class MediaPlayerLayouts {

    public static final int MULTI_JUMP = R.layout.media_player_multi_jump;
    public static final int recyclerList = R.layout.media_player_recycler_list;
    public static final int webBrowser = R.layout.web_browser;
    public static final int closedCaptionView = R.layout.player_controls_caption;
    public static final int activityMediaGateway = R.layout.activity_media_gateway;
    public static final int playerActivity = R.layout.player_activity;
    public static final int playerLayout = R.layout.player_layout;
    public static final int seekBarLayout = R.layout.seek_bar_layout;
}
