package com.fentatia.player.tracks;

/** What a track carries. */
public enum TrackType {
    Video,
    Audio,
    Subtitle,
    Other
}
