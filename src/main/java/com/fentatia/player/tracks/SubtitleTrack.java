package com.fentatia.player.tracks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentatia.player.VideoPlayer;
import com.google.android.exoplayer2.Format;

/**
 * A subtitle rendition. Forced subtitles (shown without captions on, for foreign speech) are kept
 * apart in a {@link TrackList}; SDH ones also describe sounds.
 */
public class SubtitleTrack extends Track {
    @Nullable
    private final String languageCode;
    private final boolean forced;
    private final boolean sdh;

    public SubtitleTrack(@Nullable Format format, @Nullable String mimeType, @Nullable VideoPlayer videoPlayer, @NonNull String label,
                         @Nullable String languageCode, boolean forced, boolean sdh,
                         @Nullable AdAwareTrackSelector adAwareTrackSelector) {
        super(format, mimeType, label, videoPlayer, TrackType.Subtitle, adAwareTrackSelector);
        this.languageCode = languageCode;
        this.forced = forced;
        this.sdh = sdh;
    }

    @Nullable
    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isSDH() {
        return sdh;
    }

    /** Captions on, in this track's language. */
    @Override
    void applyTo(@NonNull VideoPlayer player) {
        player.setPreferredSubtitleLanguage(languageCode);
        player.setClosedCaptionsEnabled(true);
    }

    /** True for a WebVTT text track's MIME type. */
    public static boolean isVTT(String mimeType) {
        return com.google.android.exoplayer2.util.MimeTypes.TEXT_VTT.equals(mimeType);
    }

    /** True for any text (subtitle / caption) MIME type. */
    public static boolean isTextTrack(String mimeType) {
        return com.google.android.exoplayer2.util.MimeTypes.isText(mimeType);
    }
}
