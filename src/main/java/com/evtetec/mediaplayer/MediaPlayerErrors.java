package com.evtetec.mediaplayer;

/**
 * Error messages the media gateway shows; each field holds the same value as its generated R.string entry.
 */
public final class MediaPlayerErrors {

    public static final int BLOCKED_EPLUS = R.string.media_player_error_blocked_eplus;
    public static final int BLOCKED_VPN = R.string.media_player_error_blocked_vpn;
    public static final int HTTP = R.string.media_player_error_http;
    public static final int GENERIC = R.string.media_player_error_generic;
}
