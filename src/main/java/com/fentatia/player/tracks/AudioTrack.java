package com.fentatia.player.tracks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentatia.player.VideoPlayer;
import com.google.android.exoplayer2.Format;

/** An audio rendition: its language, and whether it describes the picture. */
public class AudioTrack extends Track {
    public enum AudioCodecType {
        UNSET,
        AAC_2CH,
        EAC3_6CH,
        ATMOS
    }

    @Nullable
    private final String name;
    @Nullable
    private final String languageCode;
    private final boolean descriptive;
    @NonNull
    private final AudioCodecType audioCodecType;

    public AudioTrack(@Nullable Format format, @Nullable String mimeType, @Nullable VideoPlayer videoPlayer, @NonNull String label,
                      @Nullable String name, @Nullable String languageCode, boolean descriptive,
                      @NonNull AudioCodecType audioCodecType, @Nullable AdAwareTrackSelector adAwareTrackSelector) {
        super(format, mimeType, label, videoPlayer, TrackType.Audio, adAwareTrackSelector);
        this.name = name;
        this.languageCode = languageCode;
        this.descriptive = descriptive;
        this.audioCodecType = audioCodecType;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isDescriptive() {
        return descriptive;
    }

    @NonNull
    public AudioCodecType getAudioCodecType() {
        return audioCodecType;
    }

    @Override
    void applyTo(@NonNull VideoPlayer player) {
        player.setPreferredAudioLanguage(languageCode);
    }
}
