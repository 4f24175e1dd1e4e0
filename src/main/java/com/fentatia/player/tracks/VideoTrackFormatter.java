/*
 * Builds localized strings that describe a video track's bitrate, its estimated data use per hour
 * and its resolution, taken from the track's numbers and string resources.
 */
package com.fentatia.player.tracks;

import android.content.res.Resources;

import com.fentatia.player.R;

public class VideoTrackFormatter {

    private static final float MB_IN_GB = 1024f;
    private static final float KB_IN_MB = 1024f;
    private static final float BIT_TO_BYTE = 8f;
    private static final float SECOND_IN_HOUR = 3600f;
    private static final float FPS30 = 30f;
    private static final float MB_GB_THRESHOLD = 700f;
    private static final float BITRATE = 1000000f;
    private static final float BITRATE_KBPS = KB_IN_MB;
    private static final float BITRATE_MBPS = KB_IN_MB * KB_IN_MB;

    private VideoTrackFormatter() {
        //No instances
    }

    private static String getBitrate(VideoTrack videoTrack, Resources res) {
        String bitrate;
        // Bitrate is treated as bits per second. Above 1,048,576 it is shown in Mbps, so 3,145,728
        // gives 3.0; otherwise it is divided by 1024 for Kbps, so 512,000 gives 500.
        if (videoTrack.getBitrate() > BITRATE_MBPS) {
            bitrate = res.getString(R.string.videotrackBitrateMbps, videoTrack.getBitrate() / BITRATE_MBPS);
        } else {
            bitrate = res.getString(R.string.videotrackBitrateKbps, videoTrack.getBitrate() / KB_IN_MB);
        }
        return bitrate;
    }

    public static String getBitrateDescription(VideoTrack videoTrack, Resources res) {
        return res.getString(R.string.videotrackBitrateDesc, getBitrate(videoTrack, res), getDataPerHour(videoTrack, res));
    }

    private static String getDataPerHour(VideoTrack videoTrack, Resources res) {
        // Dividing by 8,000,000 gives megabytes per second, and multiplying by 3600 gives
        // megabytes per hour. For example, 2,000,000 gives 0.25 × 3600 = 900 MB, which is at least
        // 700, so it is shown as 900 / 1024 ≈ 0.88 GB.
        float mbPerHour = videoTrack.getBitrate() / (BITRATE * BIT_TO_BYTE) * SECOND_IN_HOUR;
        String dataPerHour;
        if (mbPerHour < MB_GB_THRESHOLD) {
            dataPerHour = res.getString(R.string.videotrackMegabytesPerHour, mbPerHour);
        } else {
            dataPerHour = res.getString(R.string.videotrackGigabytesPerHour, mbPerHour / MB_IN_GB);
        }
        return dataPerHour;
    }

    public static String getResolutionDescription(VideoTrack videoTrack, Resources res) {
        String desc;
        // The frame rate is appended only above 30, so a track at exactly 30 fps shows its height
        // alone.
        if (videoTrack.getFrameRate() > FPS30) {
            desc = res.getString(R.string.videotrackResolutionAndFramerate, videoTrack.getHeight(), videoTrack.getFrameRate());
        } else {
            desc = res.getString(R.string.videotrackResolution, videoTrack.getHeight());
        }
        return desc;
    }


}
