package com.fentatia.player.tracks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentatia.player.VideoPlayer;
import com.google.android.exoplayer2.Format;

/** A video rendition: its size, frame rate, bitrate, codec and dynamic range. */
public class VideoTrack extends Track {
    public enum VideoCodecType {
        UNSET,
        H264,
        H265
    }

    public enum VideoRangeType {
        UNSET,
        SDR,
        HDR10,
        DolbyVision
    }

    private final int width;
    private final int height;
    private final float frameRate;
    private final int bitrate;
    @NonNull
    private final VideoRangeType videoRangeType;
    @NonNull
    private final VideoCodecType videoCodecType;

    public VideoTrack(@Nullable Format format, @Nullable String mimeType, @Nullable VideoPlayer videoPlayer, @NonNull String label,
                      int width, int height, float frameRate, int bitrate,
                      @NonNull VideoRangeType videoRangeType, @NonNull VideoCodecType videoCodecType,
                      @Nullable AdAwareTrackSelector adAwareTrackSelector) {
        super(format, mimeType, label, videoPlayer, TrackType.Video, adAwareTrackSelector);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.videoRangeType = videoRangeType;
        this.videoCodecType = videoCodecType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    @NonNull
    public VideoRangeType getVideoRangeType() {
        return videoRangeType;
    }

    @NonNull
    public VideoCodecType getVideoCodecType() {
        return videoCodecType;
    }

    /** Caps the video at this track's size and bitrate. */
    @Override
    void applyTo(@NonNull VideoPlayer player) {
        player.setMaxVideoSize(width, height, bitrate);
    }
}
