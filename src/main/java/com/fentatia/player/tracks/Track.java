package com.fentatia.player.tracks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentatia.player.VideoPlayer;
import com.google.android.exoplayer2.Format;

import java.lang.ref.WeakReference;

/**
 * One selectable track of the stream, wrapping the player's format. Selecting goes through the
 * shared {@link AdAwareTrackSelector}, which holds a selection made during an ad until the content
 * plays again. The player is held weakly so that a track list doesn't keep it alive.
 */
public class Track {
    @Nullable
    private final Format format;
    @Nullable
    private final String mimeType;
    @NonNull
    private final String label;
    @NonNull
    private final TrackType trackType;
    @Nullable
    private final AdAwareTrackSelector adAwareTrackSelector;
    @NonNull
    private WeakReference<VideoPlayer> videoplayer;

    public Track(@Nullable Format format, @Nullable String mimeType, @NonNull String label, @Nullable VideoPlayer videoPlayer,
                 @NonNull TrackType trackType, @Nullable AdAwareTrackSelector adAwareTrackSelector) {
        this.format = format;
        this.mimeType = mimeType;
        this.label = label;
        this.videoplayer = new WeakReference<>(videoPlayer);
        this.trackType = trackType;
        this.adAwareTrackSelector = adAwareTrackSelector;
    }

    @Nullable
    public Format getFormat() {
        return format;
    }

    @Nullable
    public String getMimeType() {
        return mimeType;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public TrackType getTrackType() {
        return trackType;
    }

    @NonNull
    public WeakReference<VideoPlayer> getVideoplayer() {
        return videoplayer;
    }

    public void setVideoplayer(@NonNull WeakReference<VideoPlayer> videoplayer) {
        this.videoplayer = videoplayer;
    }

    /** Whether the player plays this track now; false once the player is gone. */
    public boolean isSelected() {
        VideoPlayer player = videoplayer.get();
        return player != null && player.isSelected(this);
    }

    /** Asks the player to play this track (at once, or once a playing ad is over). */
    public void select() {
        VideoPlayer player = videoplayer.get();
        if (player != null && adAwareTrackSelector != null) {
            adAwareTrackSelector.select(this, player);
        }
    }

    /** What selecting this track does to the player; each kind of track overrides it. */
    void applyTo(@NonNull VideoPlayer player) {
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + trackType + ", " + label + ", " + mimeType + ")";
    }
}
