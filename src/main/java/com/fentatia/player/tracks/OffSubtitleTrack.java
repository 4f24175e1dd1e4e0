package com.fentatia.player.tracks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentatia.player.VideoPlayer;

/** The "Off" entry of the subtitle list: selecting it turns captions off. */
public class OffSubtitleTrack extends SubtitleTrack {
    public static final String LABEL = "Off";

    public OffSubtitleTrack(@Nullable VideoPlayer videoPlayer, @Nullable AdAwareTrackSelector adAwareTrackSelector) {
        super(null, null, videoPlayer, LABEL, null, false, false, adAwareTrackSelector);
    }

    @Override
    public boolean isSelected() {
        VideoPlayer player = getVideoplayer().get();
        return player != null && !player.isClosedCaptionsEnabled();
    }

    @Override
    void applyTo(@NonNull VideoPlayer player) {
        player.setClosedCaptionsEnabled(false);
    }
}
